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

/**
 * Wires TabTwoFragment's views and click handlers to a root view; unbind() releases them and may
 * run only once per binding.
 */
public class TabTwoFragment_ViewBinding implements Unbinder {
    public View addScheduleView;
    public TabTwoFragment fragment;
    public View noteAddView;
    public View deleteScheduleView;

    @UiThread
    public TabTwoFragment_ViewBinding(final TabTwoFragment fragment, View view) {
        this.fragment = fragment;
        fragment.iv_screen = Utils.findRequiredViewAsType(view, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        fragment.note_view = Utils.findRequiredViewAsType(view, R.id.note_view, "field 'note_view'", NoteView.class);
        // A missing id throws, and the description string names the field and method in that
        // error.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_note_add, "field 'iv_note_add' and method 'onViewClicked'");
        fragment.iv_note_add = Utils.castView(findRequiredView, R.id.iv_note_add, "field 'iv_note_add'", ImageView.class);
        // Kept so unbind() can detach the listener, since the fragment field is nulled separately.
        this.noteAddView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fragment.onViewClicked(view2);
            }
        });
        // All three buttons call the same onViewClicked, which must tell them apart by view id.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_add_schedule, "method 'onViewClicked'");
        this.addScheduleView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fragment.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_delete_schedule, "method 'onViewClicked'");
        this.deleteScheduleView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                fragment.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabTwoFragment tabTwoFragment = this.fragment;
        // A second unbind() lands here because fragment was nulled on the first.
        if (tabTwoFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        tabTwoFragment.iv_screen = null;
        tabTwoFragment.note_view = null;
        tabTwoFragment.iv_note_add = null;
        // The listeners capture the fragment, so clearing them stops the views from keeping it
        // reachable.
        this.noteAddView.setOnClickListener(null);
        this.noteAddView = null;
        this.addScheduleView.setOnClickListener(null);
        this.addScheduleView = null;
        this.deleteScheduleView.setOnClickListener(null);
        this.deleteScheduleView = null;
    }
}
