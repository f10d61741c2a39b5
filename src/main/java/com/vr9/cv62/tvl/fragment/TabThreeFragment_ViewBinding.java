/*
 * Butter Knife binding for TabThreeFragment: the constructor looks up seven views by id in source
 * and assigns them to the fragment's fields, and unbind sets those fields back to null. No click
 * listeners are installed, so unbind has nothing to detach.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.LineChartView;

public class TabThreeFragment_ViewBinding implements Unbinder {
  public TabThreeFragment target;

  @UiThread
  public TabThreeFragment_ViewBinding(TabThreeFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting its description string, if the id is absent from source or the
    // view is of another type.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_learn_num = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tv_learn_num'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.tv_learned = Utils.findRequiredViewAsType(source, R.id.tv_learned, "field 'tv_learned'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.mLineChartView, "field 'mLineChartView'", LineChartView.class);
    target.tv_total_null = Utils.findRequiredViewAsType(source, R.id.tv_total_null, "field 'tv_total_null'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabThreeFragment target = this.target;
    // target is cleared before the fields, so a second call throws IllegalStateException instead
    // of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_learn_num = null;
    target.tv_collect_num = null;
    target.tv_learned = null;
    target.tv_card_num = null;
    target.mLineChartView = null;
    target.tv_total_null = null;
  }
}
