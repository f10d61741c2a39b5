/*
 * A vertical RecyclerView for month pages. Every constructor chains into the three-argument one,
 * which fills the parent and calls init to install a LinearLayoutManager, seed the dates list and
 * register a scroll listener. Scroll changes reported by the view are forwarded to an optional
 * ScrollViewListener. setClickBg and setIsToday pass their values straight to static methods on
 * ConnectItem.
 */
package com.vr9.cv62.tvl.utils.verticaMonth;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

import app.media.notify.calendar.MonthAdapter;
import app.media.notify.calendar.MonthView;
import app.media.notify.calendar.model.BgItem;
import app.media.notify.calendar.model.ConnectItem;

import java.util.ArrayList;
import java.util.List;

public class DayPickerView extends RecyclerView {

    public List<String> dates=new ArrayList<>();
    public MonthAdapter monthAdapter;
    public String clickBg = "";
    public int currentOffset=0;
    public long scrolledDistance;
    public int lastOffset;
    public RecyclerView.OnScrollListener scrollListener;

    public ScrollViewListener scrollViewListener = null;

    public DayPickerView(Context context) {
        this(context, null);
        // Runs after the chained constructors return, so only instances created in code get this
        // background; inflated ones keep what their XML sets.
        setBackgroundResource(R.color.color_ffffff_0);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);


    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The styled attributes are obtained and released at once; no values are read from them.
        context.obtainStyledAttributes(attrs, R.styleable.DayPickerView).recycle();

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        init(context);

    }

    public void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        addDates();
        scrollListener = new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no child attached yet, such as an empty adapter or before the first layout,
                // the callback returns without touching the fields.
                MonthView currentView = (MonthView) recyclerView.getChildAt(0);
                if (currentView == null) {
                    return;
                }

                // Holds only the latest callback's delta, not a running total: scrolls of 30 and
                // then 20 px leave 20.
                scrolledDistance = dy;

                lastOffset = currentOffset;


            }
        };
        // After the listener exists, so that it is the one registered.
        initScrollBehavior();
    }


    public void initScrollBehavior() {
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(scrollListener);
        // A zero length removes the fade drawn at the top and bottom edges.
        setFadingEdgeLength(0);
    }


    public void addDates() {
        dates.add("2018.11.01");
    }

    public void setConnect(List<ConnectItem> mDates) {

    }

    public void setBg(List<BgItem> mDates) {


    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Until setScrollViewListener is called, scroll changes go only to the superclass.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(DayPickerView scrollView, int x, int y, int oldx, int oldy);
    }

    public void setClickBg(String bg) {
        this.clickBg = bg;
        // An empty string is still stored but skips the ConnectItem call; a null argument throws
        // here at equals.
        if (!clickBg.equals("")) {
            ConnectItem.applyClickBg(clickBg);
        }

    }

    public void setIsToday(boolean today) {
        ConnectItem.applyToday(today);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
