/*
 * Binds PrecautionsActivity's iv_screen and tv_copyright from a root view into its fields and
 * routes iv_back clicks to onViewClicked; unbind undoes this and may be called once.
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

/**
 * Binds iv_screen and tv_copyright; iv_back only routes its click to onViewClicked.
 */
public class PrecautionsActivity_ViewBinding implements Unbinder {
    public PrecautionsActivity target;

    public View ivBackView;

    @UiThread
    public PrecautionsActivity_ViewBinding(final PrecautionsActivity target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // Throws if tv_copyright is missing from source or is not a TextView, naming the field in
        // the message.
        target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // A tap arriving before the main thread's next pass after an earlier one is dropped, so
        // onViewClicked is not run twice for a double tap.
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
        PrecautionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_copyright = null;

        // Removing the listener drops its captured reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
