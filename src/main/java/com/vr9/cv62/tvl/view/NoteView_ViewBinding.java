/*
 * Binds NoteView's child views and click handlers by resource id and clears them again. The
 * constructor looks up each required view, checks its type and stores it in the matching public
 * field of NoteView; tv_add_note and the seven day containers also get a DebouncingOnClickListener
 * that forwards to onViewClicked. Those clicked views are kept in this object's fields so unbind()
 * can remove their listeners later. unbind() may run only once per binding: it nulls the target
 * reference, every bound field of NoteView and every listener.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NoteView_ViewBinding implements Unbinder {
  /**
   * The view being bound; it is set to null by unbind(), which is how a second unbind() is
   * detected.
   */
  public NoteView target;

  /**
   * Kept only so unbind() can detach the click listener from the add-note button.
   */
  public View addNoteView;

  /**
   * The seven day containers, Sunday to Saturday, are held for the same reason; NoteView has no
   * fields for them.
   */
  public View sunView;

  public View monView;

  public View tuesView;

  public View wedView;

  public View thursView;

  public View friView;

  public View satView;

  @UiThread
  public NoteView_ViewBinding(final NoteView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from source or the view has another type, so the layout must contain every one of
    // these ids.
    target.tv_sun_en = Utils.findRequiredViewAsType(source, R.id.tv_sun_en, "field 'tv_sun_en'", TextView.class);
    target.tv_sun_num = Utils.findRequiredViewAsType(source, R.id.tv_sun_num, "field 'tv_sun_num'", TextView.class);
    target.iv_sun_select = Utils.findRequiredViewAsType(source, R.id.iv_sun_select, "field 'iv_sun_select'", ImageView.class);
    target.tv_mon_en = Utils.findRequiredViewAsType(source, R.id.tv_mon_en, "field 'tv_mon_en'", TextView.class);
    target.tv_mon_num = Utils.findRequiredViewAsType(source, R.id.tv_mon_num, "field 'tv_mon_num'", TextView.class);
    target.iv_mon_select = Utils.findRequiredViewAsType(source, R.id.iv_mon_select, "field 'iv_mon_select'", ImageView.class);
    target.tv_tues_en = Utils.findRequiredViewAsType(source, R.id.tv_tues_en, "field 'tv_tues_en'", TextView.class);
    target.tv_tues_num = Utils.findRequiredViewAsType(source, R.id.tv_tues_num, "field 'tv_tues_num'", TextView.class);
    target.iv_tues_select = Utils.findRequiredViewAsType(source, R.id.iv_tues_select, "field 'iv_tues_select'", ImageView.class);
    target.tv_wed_en = Utils.findRequiredViewAsType(source, R.id.tv_wed_en, "field 'tv_wed_en'", TextView.class);
    target.tv_wed_num = Utils.findRequiredViewAsType(source, R.id.tv_wed_num, "field 'tv_wed_num'", TextView.class);
    target.iv_wed_select = Utils.findRequiredViewAsType(source, R.id.iv_wed_select, "field 'iv_wed_select'", ImageView.class);
    target.tv_thurs_en = Utils.findRequiredViewAsType(source, R.id.tv_thurs_en, "field 'tv_thurs_en'", TextView.class);
    target.tv_thurs_num = Utils.findRequiredViewAsType(source, R.id.tv_thurs_num, "field 'tv_thurs_num'", TextView.class);
    target.iv_thurs_select = Utils.findRequiredViewAsType(source, R.id.iv_thurs_select, "field 'iv_thurs_select'", ImageView.class);
    target.tv_fri_en = Utils.findRequiredViewAsType(source, R.id.tv_fri_en, "field 'tv_fri_en'", TextView.class);
    target.tv_fri_num = Utils.findRequiredViewAsType(source, R.id.tv_fri_num, "field 'tv_fri_num'", TextView.class);
    target.iv_fri_select = Utils.findRequiredViewAsType(source, R.id.iv_fri_select, "field 'iv_fri_select'", ImageView.class);
    target.tv_sat_en = Utils.findRequiredViewAsType(source, R.id.tv_sat_en, "field 'tv_sat_en'", TextView.class);
    target.tv_sat_num = Utils.findRequiredViewAsType(source, R.id.tv_sat_num, "field 'tv_sat_num'", TextView.class);
    target.iv_sat_select = Utils.findRequiredViewAsType(source, R.id.iv_sat_select, "field 'iv_sat_select'", ImageView.class);
    target.rc_remake_event = Utils.findRequiredViewAsType(source, R.id.rc_remake_event, "field 'rc_remake_event'", SwipeRecyclerView.class);
    target.cl_remake_event_null = Utils.findRequiredViewAsType(source, R.id.cl_remake_event_null, "field 'cl_remake_event_null'", ConstraintLayout.class);
    // The add-note button needs both a field and a click handler, so it is found as a plain View
    // first, cast separately and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'onViewClicked'");
    target.tv_add_note = Utils.castView(view, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
    addNoteView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before onViewClicked, which
    // applies its own isFastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Day containers are looked up only to attach the listener; onViewClicked tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.cl_sun, "method 'onViewClicked'");
    sunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mon, "method 'onViewClicked'");
    monView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_tues, "method 'onViewClicked'");
    tuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wed, "method 'onViewClicked'");
    wedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_thurs, "method 'onViewClicked'");
    thursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_fri, "method 'onViewClicked'");
    friView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sat, "method 'onViewClicked'");
    satView = view;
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
    NoteView target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, NoteView's bound view fields are null; openAddNote checks tv_sat_en for null and
    // returns in that state.
    target.tv_sun_en = null;
    target.tv_sun_num = null;
    target.iv_sun_select = null;
    target.tv_mon_en = null;
    target.tv_mon_num = null;
    target.iv_mon_select = null;
    target.tv_tues_en = null;
    target.tv_tues_num = null;
    target.iv_tues_select = null;
    target.tv_wed_en = null;
    target.tv_wed_num = null;
    target.iv_wed_select = null;
    target.tv_thurs_en = null;
    target.tv_thurs_num = null;
    target.iv_thurs_select = null;
    target.tv_fri_en = null;
    target.tv_fri_num = null;
    target.iv_fri_select = null;
    target.tv_sat_en = null;
    target.tv_sat_num = null;
    target.iv_sat_select = null;
    target.rc_remake_event = null;
    target.cl_remake_event_null = null;
    target.tv_add_note = null;

    // Removing the listeners stops any later click from calling onViewClicked on a view whose
    // fields are cleared.
    addNoteView.setOnClickListener(null);
    addNoteView = null;
    sunView.setOnClickListener(null);
    sunView = null;
    monView.setOnClickListener(null);
    monView = null;
    tuesView.setOnClickListener(null);
    tuesView = null;
    wedView.setOnClickListener(null);
    wedView = null;
    thursView.setOnClickListener(null);
    thursView = null;
    friView.setOnClickListener(null);
    friView = null;
    satView.setOnClickListener(null);
    satView = null;
  }
}
