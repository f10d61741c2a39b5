/*
 * Links WordBaseTestActivity to views found under a given root: the constructor assigns iv_screen,
 * iv_next, tv_num and vp_base to the target's fields and routes clicks on iv_next and iv_back to
 * its onViewClicked, and unbind reverses both. The clickable views are held in their own fields
 * only so unbind can remove their listeners after the target's fields are cleared.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WordBaseTestActivity_ViewBinding implements Unbinder {
    public WordBaseTestActivity target;

    public View ivNextView;
    public View ivBackView;

    @UiThread
    public WordBaseTestActivity_ViewBinding(final WordBaseTestActivity target, View source) {
        this.target = target;

        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'onViewClicked'");
        target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
        ivNextView = view;
        // The debouncing listener ignores clicks that arrive in rapid succession and forwards the
        // rest to onViewClicked, which decides by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.vp_base = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'vp_base'", ViewPager2.class);
        // iv_back has no field in the activity, so only its listener is bound and its view kept
        // for unbind.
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
        WordBaseTestActivity target = this.target;
        // Throws if unbind already ran, since target was cleared then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_next = null;
        target.tv_num = null;
        target.vp_base = null;

        ivNextView.setOnClickListener(null);
        ivNextView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
