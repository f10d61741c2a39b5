/*
 * Binds RenameActivity's iv_screen from a root view and routes iv_back clicks to onViewClicked;
 * unbind clears both, once only.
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
 * Binds iv_screen and routes the back button's click to onViewClicked.
 */
public class RenameActivity_ViewBinding implements Unbinder {
    public RenameActivity target;

    public View ivBackView;

    @UiThread
    public RenameActivity_ViewBinding(final RenameActivity target, View source) {
        this.target = target;

        View view;
        // Throws if source lacks iv_screen or the view found is not an ImageView.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept so unbind can reach the view again and remove its listener.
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
        RenameActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;

        // The listener captures target; clearing it releases the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
