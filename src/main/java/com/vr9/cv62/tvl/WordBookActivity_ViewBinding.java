/*
 * Binds WordBookActivity's fields to views found under a given root and routes clicks on tv_last,
 * tv_next and iv_back to its onViewClicked; unbind reverses this. The three clickable views are
 * stored in their own fields so unbind can remove their listeners after the target's fields are
 * cleared.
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

public class WordBookActivity_ViewBinding implements Unbinder {
    public WordBookActivity target;

    public View tvLastView;
    public View tvNextView;
    public View ivBackView;

    @UiThread
    public WordBookActivity_ViewBinding(final WordBookActivity target, View source) {
        this.target = target;

        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        View view;
        // tv_last and tv_next each serve as both a field and a click source, so the view is looked
        // up once, cast for the field and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onViewClicked'");
        target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
        tvLastView = view;
        // Each debouncing listener ignores clicks in rapid succession and forwards the rest to
        // onViewClicked, which decides by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // v_mid is taken as a plain View, so no cast is needed; showCurrent only toggles its
        // visibility.
        target.v_mid = Utils.findRequiredView(source, R.id.v_mid, "field 'v_mid'");
        target.tv_sentence_en = Utils.findRequiredViewAsType(source, R.id.tv_sentence_en, "field 'tv_sentence_en'", TextView.class);
        target.tv_sentence_cn = Utils.findRequiredViewAsType(source, R.id.tv_sentence_cn, "field 'tv_sentence_cn'", TextView.class);
        target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
        // iv_back has no field in the activity, so it is bound for its click only.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WordBookActivity target = this.target;
        // Nulling target before the cleanup makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_last = null;
        target.tv_next = null;
        target.tv_num = null;
        target.v_mid = null;
        target.tv_sentence_en = null;
        target.tv_sentence_cn = null;
        target.tv_book_name = null;

        tvLastView.setOnClickListener(null);
        tvLastView = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
