/*
 * Connects WordBaseOverActivity's fields and click handler to views found under a given root view,
 * and undoes that in unbind. The constructor stores the target, looks up each required id, assigns
 * the typed views to the target's fields and routes clicks on tv_test and iv_back to
 * onViewClicked; the two clickable views are kept in fields only so unbind can detach their
 * listeners.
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

public class WordBaseOverActivity_ViewBinding implements Unbinder {
    public WordBaseOverActivity target;

    public View tvTestView;
    public View ivBackView;

    @UiThread
    public WordBaseOverActivity_ViewBinding(final WordBaseOverActivity target, View source) {
        this.target = target;

        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        View view;
        // The description names both the field and the method because this one view fills tv_test
        // and carries the click listener; the text appears in the error if the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_test, "field 'tv_test' and method 'onViewClicked'");
        target.tv_test = Utils.castView(view, R.id.tv_test, "field 'tv_test'", TextView.class);
        tvTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        WordBaseOverActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_test = null;

        tvTestView.setOnClickListener(null);
        tvTestView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
