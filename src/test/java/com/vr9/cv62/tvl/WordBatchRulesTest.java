/*
 * Checks which words the base learning screen and its test screen load, and when the base and
 * frequent batch counters advance, all through saved preferences. Each test calls Words.load,
 * which clears the preferences and imports the shipped words. It then writes the date and counter
 * keys the activities read and starts the activities with Robolectric. Finally it compares their
 * word lists, and the keys they write back, against values worked out from the store's order.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.DataBean;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Which words a day's batch holds, and when the batch counters move on.
 */
@RunWith(RobolectricTestRunner.class)
public class WordBatchRulesTest {

    @Test
    public void baseBatchWrapsRoundAndAddsTheReviewBlock() throws Exception {
        // all is in store order; the expected indices are taken modulo its size, so a batch that
        // runs past the end wraps to the start.
        List<DataBean> all = Words.load().where(DataBean.class).findAll();
        // Third day: new words 100..149 and review words 55..74, both wrapping round the list.
        PreferenceUtil.put("baseDate", Words.day(0));
        // With intoBaseTimes 2 the expected new block starts at 100, and with baseRandNum 5 the
        // review block starts at 55. baseDate is today, so these settings are read as they stand.
        PreferenceUtil.put("intoBaseTimes", 2);
        PreferenceUtil.put("baseRandNum", 5);
        List<String> expected = new ArrayList<>();
        for (int i = 100; i < 150; i++) expected.add(all.get(i % all.size()).getName_en());
        for (int i = 55; i < 75; i++) expected.add(all.get(i % all.size()).getName_en());

        WordBaseActivity learn = Robolectric.setupActivity(WordBaseActivity.class);
        assertEquals(expected, names(learn.wordList));
        WordBaseTestActivity test = Robolectric.setupActivity(WordBaseTestActivity.class);
        // The test screen counts all 70 words of the batch (50 new plus 20 review) as learned but
        // quizzes only 20, checked as members of the batch, not for order.
        assertEquals(70, test.learnNum);
        assertEquals(20, test.wordList.size());
        assertTrue(expected.containsAll(names(test.wordList)));
    }

    @Test
    public void aNewDayMovesBothBatchesOnAndTheSameDayKeepsThem() throws Exception {
        Realm realm = Words.load();
        // Yesterday's dates make both screens treat this launch as a new day; baseRandNum is
        // absent, so reading -1 later would show it was never written.
        PreferenceUtil.put("baseDate", Words.day(-1));
        PreferenceUtil.put("intoBaseTimes", 1);
        PreferenceUtil.put("frequentDate", Words.day(-1));
        PreferenceUtil.put("userFrequentPos", 5);

        WordBaseActivity learn = Robolectric.setupActivity(WordBaseActivity.class);
        assertEquals(2, PreferenceUtil.getInt("intoBaseTimes", 0));
        int baseRandNum = PreferenceUtil.getInt("baseRandNum", -1);
        assertTrue(baseRandNum >= 0 && baseRandNum <= 30);
        assertEquals(70, learn.wordList.size());
        WordFrequentActivity frequent = Robolectric.setupActivity(WordFrequentActivity.class);
        // Lets the pager lay out its first page before it is read.
        Words.idle();
        // intoFrequentTimes was cleared by Words.load, so 1 means it moved on once, and the saved
        // page 5 went back to the first page.
        assertEquals(1, PreferenceUtil.getInt("intoFrequentTimes", 0));
        assertEquals("1/30", frequent.tv_num.getText().toString());
        // The second frequent batch starts at word 30 of the levelled list.
        List<DataBean> levelled = WordFrequentActivityTest.levelled(realm);
        assertEquals(levelled.get(30).getName_en(),
                ((TextView) Words.page(frequent.vp_frequent).findViewById(R.id.tv_name)).getText().toString());

        // A second launch on the same day must leave both counters and the random review offset as
        // they were.
        Robolectric.setupActivity(WordBaseActivity.class);
        Robolectric.setupActivity(WordFrequentActivity.class);
        assertEquals(2, PreferenceUtil.getInt("intoBaseTimes", 0));
        assertEquals(baseRandNum, PreferenceUtil.getInt("baseRandNum", -1));
        assertEquals(1, PreferenceUtil.getInt("intoFrequentTimes", 0));
    }

    /**
     * Compares by English name because the lists hold store objects.
     */
    private static List<String> names(List<DataBean> words) {
        List<String> names = new ArrayList<>();
        for (DataBean word : words) names.add(word.getName_en());
        return names;
    }
}
