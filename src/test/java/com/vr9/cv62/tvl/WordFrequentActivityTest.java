/*
 * Exercises the frequent-words screen on the levelled word list. It checks each page's name, count
 * and level stars, collecting from the star, and pronunciation through a shadowed MediaPlayer. It
 * also covers the one-time guide, the saved page across a relaunch and the end screen after the
 * last page. levelled rebuilds the order in which the screen takes its words and is shared with
 * WordBatchRulesTest; next() waits out the screen's throttle before each forward tap.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.bean.DataBean;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WordFrequentActivityTest {

    /**
     * Star s is filled when s is below the word's level: for level 3, stars 0..2 are filled and
     * 3..4 empty.
     */
    private static final int[] LEVEL_STARS = {R.id.iv_frequent_star_1, R.id.iv_frequent_star_2,
            R.id.iv_frequent_star_3, R.id.iv_frequent_star_4, R.id.iv_frequent_star_5};

    @Test
    public void levelledWordsWithCollectPronunciationGuideAndEndScreen() throws Exception {
        Realm realm = Words.load();
        List<DataBean> levelled = levelled(realm);
        // Reset, so the assertion below shows that opening the screen sets the flag.
        App.getInstance().collectChanged = false;

        // Kept as a controller so the activity can be taken through pause, stop and destroy before
        // the relaunch.
        ActivityController<WordFrequentActivity> controller = Robolectric.buildActivity(WordFrequentActivity.class).setup();
        WordFrequentActivity activity = controller.get();
        Words.idle();
        assertTrue(App.getInstance().collectChanged);
        assertEquals("1/30", activity.tv_num.getText().toString());
        assertEquals(View.VISIBLE, activity.guide_view.cl_guide.getVisibility());
        // Only the first two pages are checked in detail; the second is reached with next().
        for (int i = 0; i < 2; i++) {
            View page = Words.page(activity.vp_frequent);
            DataBean word = levelled.get(i);
            assertEquals(word.getName_en(), ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(word.getFrequent_word().getTimes(), ((TextView) page.findViewById(R.id.tv_frequent_times)).getText().toString());
            int level = Integer.parseInt(word.getFrequent_word().getLevel());
            for (int s = 0; s < 5; s++) {
                assertEquals(s < level ? R.mipmap.icon_star_s : R.mipmap.icon_star_n, image(page, LEVEL_STARS[s]));
            }
            // The star collects the first word; on the second it is tapped twice, so it is not kept.
            Words.click(page.findViewById(R.id.iv_star));
            assertEquals(R.mipmap.icon_star_s, image(page, R.id.iv_star));
            if (i == 1) {
                Words.click(page.findViewById(R.id.iv_star));
                assertEquals(R.mipmap.icon_star_n, image(page, R.id.iv_star));
            }
            if (i == 0) next(activity);
        }
        assertEquals(1, levelled.get(0).getIsCollect());
        assertEquals(0, levelled.get(1).getIsCollect());

        // Pronunciation: the player is handed the word's sound and started once prepared.
        String url = "http://dict.youdao.com/dictvoice?type=2&audio=" + levelled.get(1).getName_en();
        // The shadow player needs media info registered for a data source before it can prepare
        // it; the duration is not asserted.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Like next(), lets real time pass since the previous click so the tap is not throttled.
        Thread.sleep(210);
        Words.click(Words.page(activity.vp_frequent).findViewById(R.id.tv_spell_a));
        // STARTED shows the player was given the word's sound and prepared, then started.
        ShadowMediaPlayer player = shadowOf(activity.audioPlayer.mediaPlayer);
        assertEquals(DataSource.toDataSource(url), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // The guide goes once dismissed; the page is kept for the day.
        Words.click(activity.guide_view.tv_guide_know);
        assertEquals(View.GONE, activity.guide_view.cl_guide.getVisibility());
        // Relaunching shows that the page position and the guide's dismissal were saved: the new
        // activity opens on page 2 with no guide.
        controller.pause().stop().destroy();
        activity = Robolectric.setupActivity(WordFrequentActivity.class);
        Words.idle();
        assertEquals("2/30", activity.tv_num.getText().toString());
        assertEquals(View.GONE, activity.guide_view.cl_guide.getVisibility());

        // The collection now holds the one collected word.
        WordCollectActivity collect = Robolectric.setupActivity(WordCollectActivity.class);
        Words.idle();
        // Only the first word stayed collected, so the collection screen counts one.
        assertEquals("1/1", collect.tv_num.getText().toString());

        // Next on the last page opens the end screen and resets the saved page.
        for (int i = 2; i < 30; i++) next(activity);
        // The loop's 28 taps take the screen from page 2 to page 30.
        assertEquals("30/30", activity.tv_num.getText().toString());
        Words.click(activity.iv_next);
        assertEquals(WordFrequentOverActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Read with a -1 default, so 0 means the position was written back, not merely absent.
        assertEquals(0, PreferenceUtil.getInt("userFrequentPos", -1));
        WordFrequentOverActivity over = Robolectric.setupActivity(WordFrequentOverActivity.class);
        Words.click(over.findViewById(R.id.iv_back));
        assertTrue(over.isFinishing());
    }

    /** The words with a level, in the order the screen takes its batches from. */
    static List<DataBean> levelled(Realm realm) {
        // Filters and reverses the store order; index 30 of the result is what WordBatchRulesTest
        // expects on the second batch's first page.
        List<DataBean> list = new ArrayList<>();
        for (DataBean word : realm.where(DataBean.class).findAll()) {
            // Levels are compared as text: words whose level reads "null" are left out.
            if (!word.getFrequent_word().getLevel().equals("null")) list.add(word);
        }
        // Reversal puts the last stored levelled word first, the order the page assertions expect.
        Collections.reverse(list);
        return list;
    }

    /** Next moves are throttled at 100 ms. */
    static void next(WordFrequentActivity activity) throws InterruptedException {
        // Sleeps 110 ms, just past the 100 ms throttle.
        Thread.sleep(110);
        Words.click(activity.iv_next);
    }

    private static int image(View page, int id) {
        // Returns the resource id the drawable was built from, so icons compare as R.mipmap ids.
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
