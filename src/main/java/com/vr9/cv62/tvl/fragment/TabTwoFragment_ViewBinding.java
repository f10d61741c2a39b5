/*
 * Wires views from an inflated layout into a TabTwoFragment and sends clicks on three of them to
 * its onViewClicked method, then undoes this on unbind. The constructor looks up each view by id,
 * fills the fragment's fields and keeps the three clickable views here so their listeners can be
 * detached later. unbind() clears everything once, and a second call throws.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.NoteView;

public class TabTwoFragment_ViewBinding implements Unbinder {
    /**
     * These three views are held only so unbind() can remove the click listeners set on them.
     */
    public View addScheduleView;
    public TabTwoFragment target;
    public View noteAddView;
    public View deleteScheduleView;

    @UiThread
    public TabTwoFragment_ViewBinding(final TabTwoFragment target, View source) {
        this.target = target;
        // A missing id or a view of another class fails here, and the quoted text names the field
        // in that error.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.note_view = Utils.findRequiredViewAsType(source, R.id.note_view, "field 'note_view'", NoteView.class);
        // One lookup serves both the field and the click handler, so the cast below reuses the
        // found view.
        View view = Utils.findRequiredView(source, R.id.iv_note_add, "field 'iv_note_add' and method 'onViewClicked'");
        target.iv_note_add = Utils.castView(view, R.id.iv_note_add, "field 'iv_note_add'", ImageView.class);
        this.noteAddView = view;
        // The debouncing listener drops rapid repeated clicks, so onViewClicked runs once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This button has no field on the fragment, so only its listener and view reference are
        // kept.
        view = Utils.findRequiredView(source, R.id.btn_add_schedule, "method 'onViewClicked'");
        this.addScheduleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_schedule, "method 'onViewClicked'");
        this.deleteScheduleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabTwoFragment target = this.target;
        // A second unbind() lands here because target was nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_screen = null;
        target.note_view = null;
        target.iv_note_add = null;
        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer holds it.
        this.noteAddView.setOnClickListener(null);
        this.noteAddView = null;
        this.addScheduleView.setOnClickListener(null);
        this.addScheduleView = null;
        this.deleteScheduleView.setOnClickListener(null);
        this.deleteScheduleView = null;
    }
}
