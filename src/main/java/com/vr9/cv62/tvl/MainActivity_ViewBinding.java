/*
 * Connects MainActivity to its layout: the update badge, four tab RadioButtons and viewTag go into
 * the activity's fields, and the four tab rows each get a debouncing listener that passes the
 * clicked row to onViewClicked. The row views, not the RadioButtons, receive the clicks, so
 * onViewClicked is handed a row. unbind nulls every field, removes the four listeners and can run
 * only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's badge, tab buttons and viewTag; the four tab rows only route their clicks
 * to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View rlMainHomeView;
    public View rlMainTwoView;
    public View rlMainThreeView;
    public View rlMainSettingView;

    /**
     * Runs on the UI thread; every lookup throws if source lacks its id, so the layout must
     * contain all ten ids.
     */
    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
        target.rbt_main_two = Utils.findRequiredViewAsType(source, R.id.rbt_main_two, "field 'rbt_main_two'", RadioButton.class);
        target.rbt_main_three = Utils.findRequiredViewAsType(source, R.id.rbt_main_three, "field 'rbt_main_three'", RadioButton.class);
        target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
        // viewTag is kept as a plain View, so no type check is made on it.
        target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
        // One local view is reused for each row; the row is also saved in its own field because
        // unbind needs it to remove the listener.
        view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
        rlMainHomeView = view;
        // The debouncing listener drops a tap that follows the last one before the main thread's
        // next pass, so rapid taps give a single onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_two, "method 'onViewClicked'");
        rlMainTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_three, "method 'onViewClicked'");
        rlMainThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
        rlMainSettingView = view;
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
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of touching fields that are
        // already null.
        this.target = null;

        target.iv_new_update = null;
        target.rbt_main_home = null;
        target.rbt_main_two = null;
        target.rbt_main_three = null;
        target.rbt_main_setting = null;
        target.viewTag = null;

        // Each listener captures target, so removing all four lets the activity be collected.
        rlMainHomeView.setOnClickListener(null);
        rlMainHomeView = null;

        rlMainTwoView.setOnClickListener(null);
        rlMainTwoView = null;

        rlMainThreeView.setOnClickListener(null);
        rlMainThreeView = null;

        rlMainSettingView.setOnClickListener(null);
        rlMainSettingView = null;
    }
}
