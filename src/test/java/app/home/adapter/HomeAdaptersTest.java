/*
 * Checks the home screen's adapters under Robolectric by putting each one on screen and reading
 * back the views it binds. Each of the four RecyclerView adapters is shown in its own new list.
 * The test compares the image of the item at position 1 with the second resource id, then clicks
 * it, and the shared clicks list collects the positions the listeners report. The pager, the card
 * list and the throttled item factory are checked the same way, and the main looper is idled after
 * each layout change so posted work has run before the asserts.
 */
package app.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vr9.cv62.tvl.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.home.bean.CardItem;

@RunWith(RobolectricTestRunner.class)
public class HomeAdaptersTest {
    /**
     * Two different drawable ids; the tests place B at position 1, so a match shows the adapter
     * bound that position and not the first item.
     */
    private static final int A = R.mipmap.ic_launcher;
    private static final int B = R.mipmap.icon_note_state_1;

    private Activity activity;
    /**
     * Collects every position the listeners report; JUnit builds a new test instance per method,
     * so each test starts with an empty list.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static int resOf(ImageView image) {
        // Reads the resource id Robolectric recorded when the drawable was created, so images are
        // compared by id instead of by pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Shows the adapter in a list and returns the image of the item at position 1. */
    private ImageView secondImage(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The RecyclerView's layout is posted to the main looper; without idling,
        // findViewByPosition would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_ad_home);
    }

    @Test
    public void recyclerAdaptersShowTheirImagesAndReportTheClickedPosition() {
        ArrayList<Integer> images = new ArrayList<>(Arrays.asList(A, B));
        List<RecyclerView.Adapter<?>> adapters = Arrays.asList(
                new BannerAdapter(activity, images, clicks::add),
                new IconAdapter(activity, images, clicks::add),
                new PosterAdapter(activity, images, clicks::add),
                new ThumbnailAdapter(activity, images, clicks::add));
        // Each adapter replaces the previous content view, so the lookup always finds the current
        // adapter's list.
        for (RecyclerView.Adapter<?> adapter : adapters) {
            ImageView image = secondImage(adapter);
            assertEquals(B, resOf(image));
            image.performClick();
        }
        // One entry per adapter, each 1: clicking the image reports the adapter position, not the
        // image id.
        assertEquals(Arrays.asList(1, 1, 1, 1), clicks);
    }

    @Test
    public void scarePagerShowsPagesAndKeepsOnlyLivePageViews() {
        ScarePagerAdapter adapter = new ScarePagerAdapter(activity, Arrays.asList(A, B, A), clicks::add);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();

        // getPageView gives the view the adapter keeps for a page index, or null once that page
        // has been destroyed.
        View second = adapter.getPageView(1);
        // The kept view is the page's cl_scare layout inside the pager's second child, not the
        // child itself.
        assertSame(pager.getChildAt(1).findViewById(R.id.cl_scare), second);
        ImageView image = second.findViewById(R.id.iv_src);
        assertEquals(B, resOf(image));
        image.performClick();
        assertEquals(Arrays.asList(1), clicks);

        // the third page is instantiated as its neighbour; moving on drops the first page's view
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // With the default offscreen limit of one, showing page 2 keeps pages 1 and 2 and destroys
        // page 0, whose view the adapter must let go.
        assertNull(adapter.getPageView(0));
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void cardListShowsImageTitleAndTextAndReusesItsRow() {
        CardListAdapter adapter = new CardListAdapter(activity, Arrays.asList(
                new CardItem(A, "Words", "Learn ten words"), new CardItem(B, "Notes", "Plan the week")));
        FrameLayout parent = new FrameLayout(activity);

        // A null convertView makes the adapter inflate a new row; the same row is then passed back
        // for position 1.
        View row = adapter.getView(0, null, parent);
        // Reuse returns the same View, rebound to the second item's image, title and text as
        // checked below.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals(B, resOf(row.findViewById(R.id.iv_src)));
        assertEquals("Notes", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Plan the week", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void factoryItemReportsItsPositionAndDropsASecondClickWithinOneSecond() {
        ThrottledClickItemFactory factory = new ThrottledClickItemFactory();
        factory.setListener(clicks::add);
        View item = factory.createView(activity, 2, B);
        assertEquals(B, resOf(item.findViewById(R.id.iv_ad_home)));

        item.performClick();
        item.performClick();
        // The second click falls inside the throttle window and is dropped.
        assertEquals(Arrays.asList(2), clicks);

        // Moving the stored time back 1000 ms makes the previous click a full second old, so the
        // next click passes without the test sleeping.
        factory.lastClickTime -= 1000; // the last click is now a second old
        item.performClick();
        assertEquals(Arrays.asList(2, 2), clicks);
    }
}
