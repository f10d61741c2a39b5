/*
 * Connects WordBaseTestOverActivity's fields to views found under a given root and sends clicks on
 * tv_home to onViewClicked; unbind clears all of it. The constructor fills every field the result
 * screen uses, namely the status image, the four star images and the day, score and learned-count
 * texts, before any of them can be read.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WordBaseTestOverActivity_ViewBinding implements Unbinder {
    public WordBaseTestOverActivity target;

    public View tvHomeView;

    @UiThread
    public WordBaseTestOverActivity_ViewBinding(final WordBaseTestOverActivity target, View source) {
        this.target = target;

        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        View view;
        // tv_home is both a field and the click source, so its view is found once, cast for the
        // field and kept in tvHomeView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tv_home' and method 'onViewClicked'");
        target.tv_home = Utils.castView(view, R.id.tv_home, "field 'tv_home'", TextView.class);
        tvHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views only display values, so they get no listener and unbind just nulls their
        // fields.
        target.iv_star_2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'iv_star_2'", ImageView.class);
        target.iv_star_3 = Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'iv_star_3'", ImageView.class);
        target.iv_star_4 = Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'iv_star_4'", ImageView.class);
        target.iv_star_5 = Utils.findRequiredViewAsType(source, R.id.iv_star_5, "field 'iv_star_5'", ImageView.class);
        target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
        target.tv_xd = Utils.findRequiredViewAsType(source, R.id.tv_xd, "field 'tv_xd'", TextView.class);
        target.tv_learn_num = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tv_learn_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordBaseTestOverActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_home = null;
        target.iv_star_2 = null;
        target.iv_star_3 = null;
        target.iv_star_4 = null;
        target.iv_star_5 = null;
        target.tv_card_num = null;
        target.tv_xd = null;
        target.tv_learn_num = null;

        // Only tv_home was given a listener, so it is the only one detached.
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
    }
}
