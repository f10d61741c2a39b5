/*
 * Checks the first launch and later launches made through Launch.app. The four tabs switch when
 * their containers are clicked and keep their views. The first run imports the asset JSON into
 * Realm once. Back needs two presses close together to finish. The second test backdates the
 * stored visit dates to see the day counters and the reading position reset, counting once per new
 * day. Prefs are cleared before each test and Launch.closeAll runs after it.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.BookBean;
import com.vr9.cv62.tvl.bean.DataBean;

import app.media.notify.AdStatusHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: launcher to the four tabs, the one-time import, the day counters, leaving with back. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void clearPrefs() {
        Launch.clearPrefs();
    }

    @After
    public void close() {
        Launch.closeAll();
    }

    @Test
    public void launcherOpensFourTabsThatKeepTheirStateAndBackTwiceExits() throws Exception {
        MainActivity main = Launch.app().get();

        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.rbt_main_home.isChecked());
        View homeView = main.homeFragment.getView();
        // Saved so the sentence can be compared after switching away and back.
        CharSequence sentence = main.homeFragment.tv_sentence_en.getText();
        // tabs, fragments and buttons are parallel: clicking tabs[i] must show fragments[i], check
        // buttons[i], and hide home.
        int[] tabs = {R.id.rl_main_two, R.id.rl_main_three, R.id.rl_main_setting};
        Fragment[] fragments = {main.tabTwoFragment, main.tabThreeFragment, main.settingFragment};
        RadioButton[] buttons = {main.rbt_main_two, main.rbt_main_three, main.rbt_main_setting};
        for (int i = 0; i < tabs.length; i++) {
            Launch.click(main.findViewById(tabs[i]));
            assertTrue(fragments[i].isVisible());
            assertTrue(buttons[i].isChecked());
            assertFalse(main.rbt_main_home.isChecked());
            assertFalse(main.homeFragment.isVisible());
        }
        View statisticsView = main.tabThreeFragment.getView();
        // Going home, to statistics and home again must give back the very same view objects, so
        // switching may hide and show tabs but must not recreate them.
        Launch.click(main.findViewById(R.id.rl_main_home));
        Launch.click(main.findViewById(R.id.rl_main_three));
        Launch.click(main.findViewById(R.id.rl_main_home));
        assertTrue(main.homeFragment.isVisible());
        assertSame(homeView, main.homeFragment.getView());
        assertEquals(sentence, main.homeFragment.tv_sentence_en.getText());
        assertSame(statisticsView, main.tabThreeFragment.getView());

        // the first run imported the shipped words and book sentences
        assertEquals(assetLength(main, "english_base_data.json"), main.realm.where(DataBean.class).findAll().size());
        assertEquals(assetLength(main, "book_sentence_data.json"), main.realm.where(BookBean.class).findAll().size());

        pressBack(main);
        // The first press only shows the press-again toast and leaves the activity open.
        assertEquals(main.getString(R.string.press_exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.timeExit -= 2100; // the first press was too long ago: toasts again
        // Clears the toast count so the next assertion counts only this press's toast.
        ShadowToast.reset();
        pressBack(main);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // A third press right after the second one finishes the activity.
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void importRunsOnceAndDayCountersRollOver() {
        // The same yyyy-MM-dd form that intoDate and bookDate must hold after a launch.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        MainActivity first = Launch.app().get();
        assertEquals(1, PreferenceUtil.getInt("peCardNum", 0)); // the first day counts
        assertEquals(0, PreferenceUtil.getInt("intoBookTimes", 0)); // but is no new book day
        int words = first.realm.where(DataBean.class).findAll().size();
        // Marks the first word collected; a second import would overwrite the row and bring the
        // flag back to 0.
        first.realm.beginTransaction();
        first.realm.where(DataBean.class).findAll().get(0).setIsCollect(1);
        first.realm.commitTransaction();

        // the last visit was on an earlier day
        PreferenceUtil.put("intoDate", "2000-01-01");
        PreferenceUtil.put("bookDate", "2000-01-01");
        PreferenceUtil.put("todayLearnNum", 5);
        PreferenceUtil.put("todayLearnMaxNum", 9);
        PreferenceUtil.put("userBookPos", 7);
        for (int launch = 0; launch < 2; launch++) { // the second launch is on the same day
            // Both launches must give the same values: peCardNum 2 and intoBookTimes 1 show the
            // new day was counted once, and the dates now equal today.
            MainActivity main = Launch.app().get();
            assertEquals(words, main.realm.where(DataBean.class).findAll().size());
            assertEquals(1, main.realm.where(DataBean.class).findAll().get(0).getIsCollect()); // not imported again
            assertEquals(2, PreferenceUtil.getInt("peCardNum", 0));
            assertEquals(1, PreferenceUtil.getInt("intoBookTimes", 0));
            assertEquals(0, PreferenceUtil.getInt("userBookPos", -1));
            assertEquals(0, PreferenceUtil.getInt("todayLearnNum", -1));
            assertEquals(0, PreferenceUtil.getInt("todayLearnMaxNum", -1));
            assertEquals(today, PreferenceUtil.getString("intoDate", ""));
            assertEquals(today, PreferenceUtil.getString("bookDate", ""));
        }
    }

    private static void pressBack(MainActivity main) {
        // Sends only ACTION_DOWN, then idles the looper so posted work such as the toast has run
        // before the checks.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int assetLength(MainActivity main, String name) throws Exception {
        // Reads the asset through the app's own helper and counts the entries of its top-level
        // JSON array.
        return new JSONArray(AdStatusHelper.readAssetString(main, name)).length();
    }
}
