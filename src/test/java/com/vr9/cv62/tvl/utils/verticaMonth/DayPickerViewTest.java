/*
 * Robolectric test of DayPickerView created on the application context. It checks that the view
 * uses a linear layout manager and that its dates list starts at "2018.11.01". It checks that
 * onScrollChanged passes all four coordinates to the registered listener, and that the click
 * background and today flag end up in ConnectItem's static fields. Last, it fills the view with a
 * list of MonthView items, lays it out and scrolls it, then checks scrolledDistance.
 */
package com.vr9.cv62.tvl.utils.verticaMonth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.notify.calendar.MonthView;
import app.media.notify.calendar.model.ConnectItem;

@RunWith(RobolectricTestRunner.class)
public class DayPickerViewTest {

    @Test
    public void listsMonthsAndForwardsScrollAndItemState() {
        DayPickerView view = new DayPickerView(RuntimeEnvironment.getApplication());
        assertTrue(view.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals("2018.11.01", view.dates.get(0));

        int[] seen = new int[4];
        view.setScrollViewListener((v, x, y, oldx, oldy) -> {
            seen[0] = x; seen[1] = y; seen[2] = oldx; seen[3] = oldy;
        });
        // The test calls the scroll hook directly, so the listener gets exactly these values in
        // the order new x, new y, old x, old y.
        view.onScrollChanged(0, 40, 0, 10);
        assertArrayEquals(new int[]{0, 40, 0, 10}, seen);

        view.setClickBg("#FF8800");
        // An empty colour after a real one must not replace it, so ConnectItem.clickBg keeps
        // "#FF8800".
        view.setClickBg("");
        // The values are static fields on ConnectItem, so they are shared by every view and every
        // later test in the same process.
        assertEquals("#FF8800", ConnectItem.clickBg);
        view.setIsToday(true);
        assertTrue(ConnectItem.today);

        // a list of month views scrolled by 40 reports that frame's distance
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                MonthView month = new MonthView(parent.getContext());
                // The fixed 100 by 100 size gives every row a known height for the scroll
                // arithmetic below.
                month.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(month) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Ten rows of 100 make 1000 px of content in a 300 px frame, so a 40 px scroll is
                // not clamped at the end of the list.
                return 10;
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Without measure and layout the RecyclerView has no children, and scrollBy would move
        // nothing.
        view.layout(0, 0, 100, 300);
        view.scrollBy(0, 40);
        assertEquals(40, view.scrolledDistance);
    }
}
