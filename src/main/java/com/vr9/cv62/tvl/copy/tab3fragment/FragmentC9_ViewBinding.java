/*
 * Same pattern as the FragmentC8 binding, for two cards: the constructor fills FragmentC9's fields
 * and attaches click listeners that call onViewClicked, and unbind clears both.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds the two function cards, each also routing its click to onViewClicked, and iv_screen.
 */
public class FragmentC9_ViewBinding implements Unbinder {
    public FragmentC9 target;

    /**
     * Kept so unbind can remove the listeners after target is set to null.
     */
    public View clFunctionOneView;
    public View clFunctionTwoView;

    @UiThread
    public FragmentC9_ViewBinding(final FragmentC9 target, View source) {
        this.target = target;

        View view;
        // A missing id makes binding fail at once with an exception naming the field.
        view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
        target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
        clFunctionOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // v is the card that was clicked; onViewClicked branches on its id.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
        target.cl_function_two = Utils.castView(view, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
        clFunctionTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain field, with no click handler.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentC9 target = this.target;
        // Calling unbind twice throws, because target is nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_function_one = null;
        target.cl_function_two = null;
        target.iv_screen = null;

        // Listeners are removed after the fields, using the views saved in the constructor.
        clFunctionOneView.setOnClickListener(null);
        clFunctionOneView = null;

        clFunctionTwoView.setOnClickListener(null);
        clFunctionTwoView = null;
    }
}
