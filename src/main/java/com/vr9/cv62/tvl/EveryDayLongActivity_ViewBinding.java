/*
 * Stores EveryDayLongActivity's iv_screen and iv_src, found in the given root view, in the
 * activity's fields and routes iv_back clicks to onViewClicked; unbind clears them and the
 * listener, and may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds iv_screen and the long image; iv_back only routes its click to onViewClicked.
 */
public class EveryDayLongActivity_ViewBinding implements Unbinder {
    public EveryDayLongActivity target;

    public View ivBackView;

    @UiThread
    public EveryDayLongActivity_ViewBinding(final EveryDayLongActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view that is not an ImageView, throws here with the field's name in
        // the message.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The anonymous listener captures target, which is why unbind must remove it.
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
        EveryDayLongActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_src = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
