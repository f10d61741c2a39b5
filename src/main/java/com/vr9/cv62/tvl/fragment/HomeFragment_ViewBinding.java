/*
 * Butter Knife binding for HomeFragment. The constructor looks up each annotated view in source by
 * id, stores it in the matching fragment field, and gives the five clickable views a
 * DebouncingOnClickListener that forwards to target.onViewClicked. It keeps those five views in
 * its own fields so that unbind can detach the listeners. unbind may run only once: it clears
 * target first, then nulls the fragment's view fields and removes each listener.
 */
package com.vr9.cv62.tvl.fragment;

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

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * viewCollect and the four fields after it hold the views that received click listeners, kept so
   * unbind can remove them.
   */
  public View viewCollect;

  public View viewEnglishBook;

  public View viewEnglishBase;

  public View viewEnglishFrequent;

  public View viewSeeMore;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception quoting the description string when the id is
    // missing from source or the view has another type, so a layout change shows up here at bind
    // time.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // A view that is both a field and a click target is found once and then cast, so the field,
    // the listener and the saved reference all use the same instance.
    view = Utils.findRequiredView(source, R.id.cl_collect, "field 'cl_collect' and method 'onViewClicked'");
    target.cl_collect = Utils.castView(view, R.id.cl_collect, "field 'cl_collect'", ConstraintLayout.class);
    viewCollect = view;
    // DebouncingOnClickListener suppresses repeat clicks that come in quick succession; the
    // fragment's isFastClick check then runs on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_english_book, "field 'iv_english_book' and method 'onViewClicked'");
    target.iv_english_book = Utils.castView(view, R.id.iv_english_book, "field 'iv_english_book'", ImageView.class);
    viewEnglishBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_english_base, "field 'iv_english_base' and method 'onViewClicked'");
    target.iv_english_base = Utils.castView(view, R.id.iv_english_base, "field 'iv_english_base'", ImageView.class);
    viewEnglishBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_english_frequent, "field 'iv_english_frequent' and method 'onViewClicked'");
    target.iv_english_frequent = Utils.castView(view, R.id.iv_english_frequent, "field 'iv_english_frequent'", ImageView.class);
    viewEnglishFrequent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sentence_en = Utils.findRequiredViewAsType(source, R.id.tv_sentence_en, "field 'tv_sentence_en'", TextView.class);
    target.tv_sentence_cn = Utils.findRequiredViewAsType(source, R.id.tv_sentence_cn, "field 'tv_sentence_cn'", TextView.class);
    // tv_see_more is looked up only for its click, so nothing is cast or assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_see_more, "method 'onViewClicked'");
    viewSeeMore = view;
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
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws, so listeners are never removed twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.cl_collect = null;
    target.tv_day = null;
    target.tv_year = null;
    target.iv_english_book = null;
    target.iv_english_base = null;
    target.iv_english_frequent = null;
    target.tv_sentence_en = null;
    target.tv_sentence_cn = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which captures
    // target.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewEnglishBook.setOnClickListener(null);
    viewEnglishBook = null;
    viewEnglishBase.setOnClickListener(null);
    viewEnglishBase = null;
    viewEnglishFrequent.setOnClickListener(null);
    viewEnglishFrequent = null;
    viewSeeMore.setOnClickListener(null);
    viewSeeMore = null;
  }
}
