/*
 * Binds WordFrequentOverActivity: the constructor stores the required iv_screen view in the
 * activity and sends back-button clicks through a debouncing listener to onViewClicked. unbind
 * clears that field and the listener, and throws if called a second time.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WordFrequentOverActivity_ViewBinding implements Unbinder {
  public WordFrequentOverActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  public View viewBack;

  @UiThread
  public WordFrequentOverActivity_ViewBinding(final WordFrequentOverActivity target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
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
    WordFrequentOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
