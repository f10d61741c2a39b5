/*
 * Follows one learning batch end to end. WordBaseActivity pages through 50 words,
 * WordBaseOverActivity starts WordBaseTestActivity for request 111, and the test's correct
 * percentage feeds WordBaseTestOverActivity. Realm learning flags, history rows and today's pref
 * counters are checked as the pages move. The test answers 12 of 20 questions right to get 60
 * percent and check the star thresholds. Words supplies the loaded Realm, idling, clicks, the
 * current page and the last toast.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.DataTestBean;
import com.vr9.cv62.tvl.bean.HistoryData;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Base words: learning screen, its end screen, the 20-question test and the result.
 */
@RunWith(RobolectricTestRunner.class)
public class WordBaseFlowTest {

    /**
     * OPTIONS and TEXTS are parallel: index 0 to 3 are option rows a to d and their text views.
     */
    private static final int[] OPTIONS = {R.id.ll_item_a, R.id.ll_item_b, R.id.ll_item_c, R.id.ll_item_d};
    private static final int[] TEXTS = {R.id.tv_select_a, R.id.tv_select_b, R.id.tv_select_c, R.id.tv_select_d};

    @Test
    public void learnTheBatchThenTestItAndSeeTheResult() throws Exception {
        Realm realm = Words.load();
        List<DataBean> all = realm.where(DataBean.class).findAll();
        // Reset so the later assertion shows that learning sets it.
        App.getInstance().learnChanged = false;

        // Learning: the first day's 50 words in order; each shown word counts as learned.
        WordBaseActivity learn = Robolectric.setupActivity(WordBaseActivity.class);
        Words.idle();
        assertEquals("1/50", learn.tv_num.getText().toString());
        // The first word has no previous arrow.
        assertEquals(View.INVISIBLE, learn.iv_last.getVisibility());
        Words.click(learn.iv_next);
        assertEquals("2/50", learn.tv_num.getText().toString());
        assertEquals(all.get(1).getName_en(), name(Words.page(learn.vp_base)));
        Words.click(learn.iv_last);
        assertEquals("1/50", learn.tv_num.getText().toString());
        assertEquals(all.get(0).getName_en(), name(Words.page(learn.vp_base)));
        // Opening word 2 marks it learned, while word 3 stays 0. After going back, todayLearnNum
        // is 1 but todayLearnMaxNum stays at 2, the furthest page reached.
        assertEquals(1, all.get(1).getIsLearnWord());
        assertEquals(0, all.get(2).getIsLearnWord());
        assertEquals(1, PreferenceUtil.getInt("todayLearnNum", 0));
        assertEquals(2, PreferenceUtil.getInt("todayLearnMaxNum", 0));
        List<HistoryData> history = realm.where(HistoryData.class).findAll();
        // One history row, dated today, holding that furthest count of 2.
        assertEquals(1, history.size());
        assertEquals(Words.day(0), history.get(0).getDate());
        assertEquals(2, history.get(0).getLearnNum());
        assertTrue(App.getInstance().learnChanged);
        // 49 more taps reach 50/50 and a history count of 50; one further tap at the end finishes
        // the screen.
        for (int i = 1; i < 50; i++) Words.click(learn.iv_next);
        assertEquals("50/50", learn.tv_num.getText().toString());
        assertEquals(50, realm.where(HistoryData.class).findAll().get(0).getLearnNum());
        Words.click(learn.iv_next);
        assertTrue(learn.isFinishing());

        // Its end screen starts the test for result 111.
        WordBaseOverActivity over = Robolectric.buildActivity(WordBaseOverActivity.class,
                shadowOf(learn).getNextStartedActivity()).setup().get();
        Words.click(over.tv_test);
        ShadowActivity.IntentForResult started = shadowOf(over).getNextStartedActivityForResult();
        assertEquals(111, started.requestCode);

        // The test: 20 questions of 4 options; next is refused until the question is answered.
        WordBaseTestActivity test = Robolectric.buildActivity(WordBaseTestActivity.class, started.intent).setup().get();
        Words.idle();
        // Next is refused with a toast before any answer, and the counter stays on 1/20.
        assertEquals(20, test.testBeans.size());
        Words.click(test.iv_next);
        assertEquals("请答完当前题目", Words.toast());
        assertEquals("1/20", test.tv_num.getText().toString());
        for (int q = 0; q < 20; q++) {
            assertEquals((q + 1) + "/20", test.tv_num.getText().toString());
            DataTestBean bean = test.testBeans.get(q);
            View page = Words.page(test.vp_base);
            assertEquals(bean.getName_en(), name(page));
            // right is the index of the correct option, and wrong is the first index holding
            // something else. For example, the answer at index 0 gives wrong 1.
            int right = Arrays.asList(bean.getSelect()).indexOf(bean.getCorrect());
            int wrong = 0;
            while (bean.getSelect()[wrong].equals(bean.getCorrect())) wrong++;
            for (int o = 0; o < 4; o++) {
                assertEquals(bean.getSelect()[o], ((TextView) page.findViewById(TEXTS[o])).getText().toString());
            }
            // 12 right first taps, then 8 wrong ones; a second tap changes nothing.
            int first = q < 12 ? right : wrong;
            Words.click(page.findViewById(OPTIONS[first]));
            Words.click(page.findViewById(OPTIONS[q < 12 ? wrong : right]));
            assertEquals(q < 12 ? 1 : 0, bean.getAnswer());
            // The correct option's text always ends in 0xff272831; a wrong option that was tapped
            // first turns 0xfff66852.
            assertEquals(0xff272831, ((TextView) page.findViewById(TEXTS[right])).getCurrentTextColor());
            if (q >= 12) {
                assertEquals(0xfff66852, ((TextView) page.findViewById(TEXTS[wrong])).getCurrentTextColor());
            }
            Words.click(test.iv_next);
        }

        // Submitting opens the result and closes the end screen through result 111.
        assertTrue(test.isFinishing());
        // The result code 111 is what closes the end screen; Robolectric does not deliver it, so
        // receiveResult replays it below.
        assertEquals(111, shadowOf(test).getResultCode());
        Intent result = shadowOf(test).getNextStartedActivity();
        // 12 right out of 20 is 60 percent.
        assertEquals(60, result.getIntExtra("correct", -1));
        shadowOf(over).receiveResult(started.intent, 111, null);
        assertTrue(over.isFinishing());

        // The result: stars above 20/40/60/80 percent, the shown percentage, study days, words.
        PreferenceUtil.put("peCardNum", 3);
        WordBaseTestOverActivity done = Robolectric.buildActivity(WordBaseTestOverActivity.class, result).setup().get();
        // At 60 percent, stars 2 and 3 are filled for being above 20 and 40, while 4 and 5 would
        // need above 60 and 80.
        assertEquals(R.mipmap.icon_star_s, star(done.iv_star_2));
        assertEquals(R.mipmap.icon_star_s, star(done.iv_star_3));
        assertEquals(R.mipmap.icon_star_n, star(done.iv_star_4));
        assertEquals(R.mipmap.icon_star_n, star(done.iv_star_5));
        assertEquals("60%", done.tv_xd.getText().toString());
        assertEquals("3天", done.tv_card_num.getText().toString());
        // 50 is the size of the learned batch.
        assertEquals("50单词", done.tv_learn_num.getText().toString());
        Words.click(done.tv_home);
        assertTrue(done.isFinishing());
    }

    private static String name(View page) {
        return ((TextView) page.findViewById(R.id.tv_name)).getText().toString();
    }

    private static int star(ImageView view) {
        // The drawable's source resource id tells the filled star from the empty one.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
