/*
 * Exercises the home, statistics and settings tabs of a MainActivity started through Launch.app.
 * Home shows AdStatusHelper's date and countdown and a sentence from Realm, and its entries open
 * other screens. Statistics counts and the week chart come from Realm rows and prefs. They refresh
 * on resume only when App's collectChanged or learnChanged flag is set, or when a new activity
 * builds the tab again. Settings shows an update badge, a policy dot and a notification prompt
 * driven by BFYConfig params. Prefs are cleared before each test and Launch.closeAll runs after
 * it.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.AppUtils;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.bean.BookBean;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.HistoryData;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;

import app.media.notify.AdStatusHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home, statistics and settings tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void clearPrefs() {
        Launch.clearPrefs();
    }

    @After
    public void close() {
        Launch.closeAll();
    }

    @Test
    public void homeShowsTheDayAndASentenceAndItsEntriesOpenTheirScreens() throws Exception {
        MainActivity main = Launch.app().get();
        HomeFragment home = main.homeFragment;
        // Both texts come from AdStatusHelper, and the countdown is followed by a fixed suffix.
        assertEquals(AdStatusHelper.getTodayText(), home.tv_day.getText().toString());
        assertEquals(AdStatusHelper.getCountdown() + "考研倒计时", home.tv_year.getText().toString());
        // The shown English sentence is looked up in Realm; the second line must be that row's
        // sentence_cn wrapped in curly quotes.
        BookBean sentence = main.realm.where(BookBean.class).equalTo("sentence_en", home.tv_sentence_en.getText().toString()).findAll().get(0);
        assertEquals("“" + sentence.getSentence_cn() + "”", home.tv_sentence_cn.getText().toString());

        // entries and screens are parallel; iv_english_book and tv_see_more both open
        // WordBookActivity.
        int[] entries = {R.id.cl_collect, R.id.iv_english_book, R.id.tv_see_more, R.id.iv_english_base, R.id.iv_english_frequent};
        Class<?>[] screens = {WordCollectActivity.class, WordBookActivity.class, WordBookActivity.class, WordBaseActivity.class, WordFrequentActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Thread.sleep(510); // no fast click
            Launch.click(home.getView().findViewById(entries[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each target screen is built from its intent to check that it can start with it.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), intent).setup();
        }
    }

    @Test
    public void statisticsShowCountsAndTheWeekChartAndRefreshOnAppFlagsAndAfterARelaunch() {
        ActivityController<MainActivity> controller = Launch.app();
        MainActivity main = controller.get();
        Realm realm = main.realm;
        // todayIndex is today's slot in the seven-day chart, so row i is dated i - todayIndex days
        // from today. For example, todayIndex 3 gives offsets -3 to 3.
        int todayIndex = AdStatusHelper.getTodayIndex();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        RealmResults<DataBean> words = realm.where(DataBean.class).findAll();
        realm.beginTransaction();
        for (int i = 0; i < 7; i++) { // a row for every day of the chart: only the days before today count
            HistoryData history = new HistoryData();
            history.setDate(AdStatusHelper.addDays(today, i - todayIndex));
            // Row i holds 10 + i, so the first slot stores 10, the second 11, and so on.
            history.setLearnNum(10 + i);
            realm.copyToRealm(history);
        }
        for (int i = 0; i < 3; i++) {
            words.get(i).setIsLearnWord(1);
        }
        words.get(0).setIsCollect(1);
        words.get(1).setIsCollect(1);
        realm.commitTransaction();
        // Today's bar and the learn count come from this pref, not from the Realm row for today.
        PreferenceUtil.put("todayLearnMaxNum", 7);

        Launch.click(main.findViewById(R.id.rl_main_three));
        TabThreeFragment statistics = main.tabThreeFragment;
        // 7 is todayLearnMaxNum, 2 and 3 count the collected and learned flags set above, and the
        // card count is 1 from this first launch.
        assertEquals("7", statistics.tv_learn_num.getText().toString());
        assertEquals("2", statistics.tv_collect_num.getText().toString());
        assertEquals("3", statistics.tv_learned.getText().toString());
        assertEquals("1天", statistics.tv_card_num.getText().toString());
        for (int i = 0; i < 7; i++) {
            // Earlier days keep their stored 10 + i, today shows 7, and later days show 0 even
            // though rows exist for them. For example, todayIndex 2 gives 10, 11, 7, 0, 0, 0, 0.
            int expected = i < todayIndex ? 10 + i : i == todayIndex ? 7 : 0;
            assertEquals(expected, statistics.learnDataList.get(i).getLearnNum());
            String date = AdStatusHelper.addDays(today, i - todayIndex);
            // The label is the day of the month without a leading zero: characters 8 and 9 of the
            // date, so "07" shows as 7.
            assertEquals(String.valueOf(Integer.parseInt(date.substring(8))), statistics.learnDataList.get(i).getDay());
        }
        assertEquals(View.INVISIBLE, statistics.tv_total_null.getVisibility());

        // the counts change only when App says so
        realm.beginTransaction();
        words.get(2).setIsCollect(1);
        realm.commitTransaction();
        PreferenceUtil.put("todayLearnMaxNum", 8);
        // A resume without the flags keeps the old counts of 2 and 7.
        controller.pause().resume();
        assertEquals("2", statistics.tv_collect_num.getText().toString());
        assertEquals("7", statistics.tv_learn_num.getText().toString());
        App.getInstance().collectChanged = true;
        App.getInstance().learnChanged = true;
        // With both flags set the resume reloads: collected 3, learned today 8, and today's bar 8.
        controller.pause().resume();
        assertEquals("3", statistics.tv_collect_num.getText().toString());
        assertEquals("8", statistics.tv_learn_num.getText().toString());
        assertEquals(8, statistics.learnDataList.get(todayIndex).getLearnNum());

        // back twice closes the app; opened again from the launcher, a new statistics tab reads the store
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called twice directly with no idling between, so the second call falls
        // inside the exit window and finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // Full teardown before relaunching, so the new MainActivity builds a fresh statistics tab
        // from what is stored.
        controller.pause().stop().destroy();
        MainActivity again = Launch.app().get();
        Launch.click(again.findViewById(R.id.rl_main_three));
        statistics = again.tabThreeFragment;
        assertEquals("8", statistics.tv_learn_num.getText().toString());
        assertEquals("3", statistics.tv_collect_num.getText().toString());
        assertEquals("3", statistics.tv_learned.getText().toString());
        assertEquals(8, statistics.learnDataList.get(todayIndex).getLearnNum());
    }

    @Test
    public void statisticsShowTheEmptyLabelUntilSomethingWasLearned() {
        ActivityController<MainActivity> controller = Launch.app();
        Launch.click(controller.get().findViewById(R.id.rl_main_three));
        TabThreeFragment statistics = controller.get().tabThreeFragment;
        // With nothing learned the empty label shows and the learned count is 0; todayLearnMaxNum
        // 1 plus learnChanged hide the label on the next resume.
        assertEquals(View.VISIBLE, statistics.tv_total_null.getVisibility());
        assertEquals("0", statistics.tv_learned.getText().toString());
        PreferenceUtil.put("todayLearnMaxNum", 1);
        App.getInstance().learnChanged = true;
        controller.pause().resume();
        assertEquals(View.INVISIBLE, statistics.tv_total_null.getVisibility());
    }

    @Test
    public void settingsShowTheUpdateBadgeThePolicyDotAndTheNotificationPromptOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Notifications are turned off so that the settings prompt is due on launch.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        BFYConfig.setParam("PrivacyPolicy", "policy-2");
        // A version code one above the installed one marks an update as available.
        BFYConfig.setParam("updateVersion", String.valueOf(AppUtils.getAppVersionCode() + 1));

        MainActivity main = Launch.app().get();
        assertEquals(View.VISIBLE, main.iv_new_update.getVisibility()); // the update badge wins over the dot
        assertEquals(View.INVISIBLE, main.viewTag.getVisibility());
        // The prompt is added only after a delay; 300 ms of looper time is enough, and its
        // btn_update view shows it is there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(main.findViewById(R.id.btn_update)); // notifications are off: the prompt

        // The same version as installed means no update, so the badge no longer hides the policy
        // dot.
        BFYConfig.setParam("updateVersion", String.valueOf(AppUtils.getAppVersionCode()));
        ActivityController<MainActivity> controller = Launch.app();
        main = controller.get();
        assertEquals(View.VISIBLE, main.viewTag.getVisibility()); // the policy changed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(main.findViewById(R.id.btn_update)); // prompted once only

        Launch.click(main.findViewById(R.id.rl_main_setting));
        // The policy entry is found by its PrivacyPolicy tag; opening it marks the policy seen, so
        // after resume the dot is GONE and settings stays the visible tab.
        Launch.click(main.settingFragment.settingView.findViewWithTag("PrivacyPolicy"));
        controller.pause().resume();
        assertEquals(View.GONE, main.viewTag.getVisibility());
        assertTrue(main.settingFragment.isVisible());
    }
}
