/*
 * Looks up four views of EveryDayImageContentActivity in a root view, stores them in the
 * activity's fields and sends iv_back clicks to onViewClicked. unbind clears the four fields and
 * the listener, and can run only once per binding object.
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
 * Binds the image, title and text views; iv_back only routes its click to onViewClicked.
 */
public class EveryDayImageContentActivity_ViewBinding implements Unbinder {
    public EveryDayImageContentActivity target;

    public View ivBackView;

    @UiThread
    public EveryDayImageContentActivity_ViewBinding(final EveryDayImageContentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if source lacks the id or the view does not match the stated class,
        // so all five ids must be in the layout.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops a tap that follows an earlier one before the main thread's
        // next pass, so a double tap on back calls onViewClicked once.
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
        EveryDayImageContentActivity target = this.target;
        // target is set to null before the fields are cleared, so a second call throws
        // IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_src = null;
        target.tv_text = null;
        target.tv_title = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
