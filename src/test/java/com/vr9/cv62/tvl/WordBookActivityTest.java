/*
 * Checks that the sentence screen shows the day's 30 sentences one page at a time, with the page
 * counter, and hides or shows the back, next and divider views at each end.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.BookBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordBookActivityTest {

    @Test
    public void showsTheDaysThirtySentencesWithBookNamePageByPage() throws Exception {
        // Indices are taken modulo the sentence count, so the block wraps when the list is shorter
        // than 60.
        List<BookBean> all = Words.load().where(BookBean.class).findAll();
        // The second day's batch, sentences 30..59, wraps round the shipped list.
        PreferenceUtil.put("intoBookTimes", 1);
        // Keyed by English sentence, so only which sentences appear is checked, not their page
        // order; the value is the Chinese line in quotes joined to the book name, as the two text
        // views read when concatenated.
        Map<String, String> expected = new HashMap<>();
        for (int i = 30; i < 60; i++) {
            BookBean book = all.get(i % all.size());
            expected.put(book.getSentence_en(), "“" + book.getSentence_cn() + "”————《" + book.getBook_name() + "》");
        }

        WordBookActivity activity = Robolectric.setupActivity(WordBookActivity.class);
        Map<String, String> shown = new HashMap<>();
        for (int page = 1; page <= 30; page++) {
            assertEquals(page + "/30", activity.tv_num.getText().toString());
            shown.put(activity.tv_sentence_en.getText().toString(), activity.tv_sentence_cn.getText() + "" + activity.tv_book_name.getText());
            // At page 1 the back view and divider are gone, at page 30 the next view and divider;
            // between them all three are visible.
            assertEquals(page == 1 ? View.GONE : View.VISIBLE, activity.tv_last.getVisibility());
            assertEquals(page == 30 ? View.GONE : View.VISIBLE, activity.tv_next.getVisibility());
            assertEquals(page == 1 || page == 30 ? View.GONE : View.VISIBLE, activity.v_mid.getVisibility());
            // No click on the last page, where next is gone.
            if (page < 30) Words.click(activity.tv_next);
        }
        assertEquals(expected, shown);

        // Going back from the last page brings the next view back.
        Words.click(activity.tv_last);
        assertEquals("29/30", activity.tv_num.getText().toString());
        assertEquals(View.VISIBLE, activity.tv_next.getVisibility());
    }
}
