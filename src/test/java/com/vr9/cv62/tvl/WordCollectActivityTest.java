/*
 * Checks the collection screen: it pages through the words marked collected in the store, and
 * tapping a page's star uncollects the word, updating both the store and the pager until the empty
 * view takes the pager's place.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.vr9.cv62.tvl.bean.DataBean;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordCollectActivityTest {

    @Test
    public void collectedWordsPageByPageUntilUncollectingEmptiesIt() throws Exception {
        Realm realm = Words.load();
        List<DataBean> all = realm.where(DataBean.class).findAll();
        // Realm writes need a transaction; words 3, 7 and 11 become the three collected ones and
        // appear in that store order.
        realm.beginTransaction();
        all.get(3).setIsCollect(1);
        all.get(7).setIsCollect(1);
        all.get(11).setIsCollect(1);
        realm.commitTransaction();

        WordCollectActivity activity = Robolectric.setupActivity(WordCollectActivity.class);
        Words.idle();
        assertEquals("1/3", activity.tv_num.getText().toString());
        // The back arrow is invisible on the first page and the next arrow on the last.
        assertEquals(View.INVISIBLE, activity.iv_last.getVisibility());
        assertEquals(all.get(3).getName_en(), name(activity));
        Words.click(activity.iv_next);
        Words.click(activity.iv_next);
        assertEquals("3/3", activity.tv_num.getText().toString());
        assertEquals(all.get(11).getName_en(), name(activity));
        assertEquals(View.INVISIBLE, activity.iv_next.getVisibility());
        Words.click(activity.iv_last);
        assertEquals("2/3", activity.tv_num.getText().toString());
        assertEquals(all.get(7).getName_en(), name(activity));

        // Un-collecting removes the word from the pager and from the store's collection.
        Words.click(Words.page(activity.vp_base).findViewById(R.id.iv_star));
        // all is a live result, so all.get(7) reflects the committed uncollect; with word 7 gone
        // the pager holds two and shows word 11 as 2/2.
        assertEquals(0, all.get(7).getIsCollect());
        assertEquals("2/2", activity.tv_num.getText().toString());
        assertEquals(all.get(11).getName_en(), name(activity));
        assertEquals(2, realm.where(DataBean.class).equalTo("isCollect", 1).findAll().size());
        // Uncollecting the last two words empties the pager, so the empty view is shown and the
        // pager and counter are hidden.
        Words.click(Words.page(activity.vp_base).findViewById(R.id.iv_star));
        Words.click(Words.page(activity.vp_base).findViewById(R.id.iv_star));
        assertEquals(View.VISIBLE, activity.ll_collect_none.getVisibility());
        assertEquals(View.INVISIBLE, activity.vp_base.getVisibility());
        assertEquals(View.INVISIBLE, activity.tv_num.getVisibility());

        // Opened with nothing collected, it shows the empty view at once.
        activity = Robolectric.setupActivity(WordCollectActivity.class);
        assertEquals(View.VISIBLE, activity.ll_collect_none.getVisibility());
    }

    /**
     * Reads the name on the pager's page now shown.
     */
    private static String name(WordCollectActivity activity) {
        return ((TextView) Words.page(activity.vp_base).findViewById(R.id.tv_name)).getText().toString();
    }
}
