/*
 * Binds WordBaseActivity's views from the given root view. It looks up the screen image, the
 * previous and next arrows, the counter text and the pager, and sends clicks on the two arrows and
 * the back button to target.onViewClicked. The three clicked views are also kept in fields so that
 * unbind can detach their listeners. unbind clears the target's fields and may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WordBaseActivity_ViewBinding implements Unbinder {
  public WordBaseActivity target;

  public View viewLast;

  public View viewNext;

  public View viewBack;

  @UiThread
  public WordBaseActivity_ViewBinding(final WordBaseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, so the layout must contain every one of
    // these views.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'iv_last' and method 'onViewClicked'");
    target.iv_last = Utils.castView(view, R.id.iv_last, "field 'iv_last'", ImageView.class);
    viewLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'onViewClicked'");
    target.iv_next = Utils.castView(view, R.id.iv_next, "field 'iv_next'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.vp_base = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'vp_base'", ViewPager2.class);
    // The back button has no field in the activity, so viewBack is its only reference and lets
    // unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    WordBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.iv_screen = null;
    target.iv_last = null;
    target.iv_next = null;
    target.tv_num = null;
    target.vp_base = null;

    // Removing the listeners stops these views from holding the activity through their click
    // handlers.
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
