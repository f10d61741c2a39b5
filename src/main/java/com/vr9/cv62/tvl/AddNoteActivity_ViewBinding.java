/*
 * Connects AddNoteActivity to its inflated layout. The constructor looks up each view by id,
 * checks its type, assigns it to the activity's public fields and routes clicks on seven views to
 * onViewClicked. The clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind reverses the constructor, and a second call throws.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNoteActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    public AddNoteActivity target;

    /**
     * Views carrying click listeners, kept only so unbind can remove them; backView has no
     * matching activity field.
     */
    public View sureView;
    public View remakeView;
    public View eventDateView;
    public View eventUntilView;
    public View eventTimeView;
    public View repeatRuleView;
    public View backView;

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type, and the
     * description string names the field or method in that error.
     */
    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
        this.target = target;

        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);

        // tv_sure is both a field and a click target, so it is looked up once as a plain View,
        // cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        this.sureView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on save
        // does not call onViewClicked twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rv_title'",
                RecyclerView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);

        // Same pattern for each clickable row: look up, cast into the field, remember the view,
        // attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.cl_remake, "field 'cl_remake' and method 'onViewClicked'");
        target.cl_remake = Utils.castView(view, R.id.cl_remake, "field 'cl_remake'", ConstraintLayout.class);
        this.remakeView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.cl_remake_text = Utils.findRequiredViewAsType(source, R.id.cl_remake_text, "field 'cl_remake_text'",
                ConstraintLayout.class);
        target.tv_remake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tv_remake'", TextView.class);
        target.tv_remake_tips = Utils.findRequiredViewAsType(source, R.id.tv_remake_tips, "field 'tv_remake_tips'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.clEventDate, "field 'clEventDate' and method 'onViewClicked'");
        target.clEventDate = Utils.castView(view, R.id.clEventDate, "field 'clEventDate'", ConstraintLayout.class);
        this.eventDateView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });

        view = Utils.findRequiredView(source, R.id.clEventUntil, "field 'clEventUntil' and method 'onViewClicked'");
        target.clEventUntil = Utils.castView(view, R.id.clEventUntil, "field 'clEventUntil'", ConstraintLayout.class);
        this.eventUntilView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });

        view = Utils.findRequiredView(source, R.id.clEventTime, "field 'clEventTime' and method 'onViewClicked'");
        target.clEventTime = Utils.castView(view, R.id.clEventTime, "field 'clEventTime'", ConstraintLayout.class);
        this.eventTimeView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });

        target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.tvEventDate, "field 'tvEventDate'",
                TextView.class);
        target.tvEventUntil = Utils.findRequiredViewAsType(source, R.id.tvEventUntil, "field 'tvEventUntil'",
                TextView.class);
        target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tvEventTime, "field 'tvEventTime'",
                TextView.class);
        target.switchClock = Utils.findRequiredViewAsType(source, R.id.switchClock, "field 'switchClock'",
                SwitchCompat.class);

        view = Utils.findRequiredView(source, R.id.clRepeatRule, "field 'clRepeatRule' and method 'onViewClicked'");
        target.clRepeatRule = Utils.castView(view, R.id.clRepeatRule, "field 'clRepeatRule'",
                ConstraintLayout.class);
        this.repeatRuleView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.tvRepeatRule = Utils.findRequiredViewAsType(source, R.id.tvRepeatRule, "field 'tvRepeatRule'",
                TextView.class);

        // tv_back has a click binding but no field, so only backView keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Must be called at most once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddNoteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other work, so a repeated call fails at the check above
        // instead of part-way through.
        this.target = null;

        // Dropping the activity's view references lets the view tree be collected along with the
        // screen.
        target.iv_screen = null;
        target.tv_sure = null;
        target.rv_title = null;
        target.et_name = null;
        target.cl_remake = null;
        target.cl_remake_text = null;
        target.tv_remake = null;
        target.tv_remake_tips = null;
        target.clEventDate = null;
        target.clEventUntil = null;
        target.clEventTime = null;
        target.tvEventDate = null;
        target.tvEventUntil = null;
        target.tvEventTime = null;
        target.switchClock = null;
        target.clRepeatRule = null;
        target.tvRepeatRule = null;

        // Removing the listeners matters because each anonymous listener captures target, so a
        // view left holding one would still keep the activity reachable.
        this.sureView.setOnClickListener(null);
        this.sureView = null;
        this.remakeView.setOnClickListener(null);
        this.remakeView = null;
        this.eventDateView.setOnClickListener(null);
        this.eventDateView = null;
        this.eventUntilView.setOnClickListener(null);
        this.eventUntilView = null;
        this.eventTimeView.setOnClickListener(null);
        this.eventTimeView = null;
        this.repeatRuleView.setOnClickListener(null);
        this.repeatRuleView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
