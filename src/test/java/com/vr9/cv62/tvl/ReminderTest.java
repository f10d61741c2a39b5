/*
 * Drives the push reminders under Robolectric and reads every posted notification back through the
 * notification manager shadow under id 10284. ConfiguredApp puts two push items and a daily cap of
 * 2 into BFYConfig before App starts. The loop test moves the main looper clock and edits the
 * SPUtils push time to walk the background loop. The other tests call
 * NotifyHelper.showNotification directly to check layouts and icons, tap targets, and the launch
 * that follows a tap. AskedAd takes over BFYAdMethod's full-screen video call so a test can see
 * which activity asked for the launch ad.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.bean.NotifyContentData;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import app.media.notify.AdStatusHelper;
import app.media.notify.NotifyHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push reminders, the notification's target, and the launch from a notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReminderTest.ConfiguredApp.class, shadows = ReminderTest.AskedAd.class,
        instrumentedPackages = "com.bfy.adlibrary")
public class ReminderTest {
    /**
     * Used in the second configured push item and in the url/go cases; the tap, browser and web
     * view assertions all compare against it.
     */
    static final String URL = "https://example.com/words";

    /** The app with the push texts and the daily cap in its (stand-in) remote config. */
    public static class ConfiguredApp extends App {
        @Override
        public void onCreate() {
            // Runs before the params are set and before super.onCreate, so App starts from
            // whatever Launch.clearPrefs leaves rather than from an earlier test's push count or
            // time.
            Launch.clearPrefs();
            // The loop test reaches this cap of 2 after the "Review" and "Read" pushes.
            BFYConfig.setParam("wakeupPushMaxNum", "2");
            // Two items in order: the first has empty url and go with type 3, the second carries
            // URL with go appBrowser and type 112. The loop test expects them shown in this order.
            BFYConfig.setParam("wakeupPushContent", "{\"item\":["
                    + "{\"url\":\"\",\"title\":\"Review\",\"go\":\"\",\"content\":\"ten words\",\"type\":\"3\"},"
                    + "{\"url\":\"" + URL + "\",\"title\":\"Read\",\"go\":\"appBrowser\",\"content\":\"a page\",\"type\":\"112\"}]}");
            // Comes last so App already sees both params when it starts.
            super.onCreate();
        }
    }

    /** Records the launch-ad requests that reach the ad stand-in. */
    @Implements(BFYAdMethod.class)
    public static class AskedAd {
        /**
         * Static, so it outlives the activity that set it; only the launch test clears it before
         * checking.
         */
        static Activity askedBy;

        @Implementation
        public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
            // Only the asking activity is recorded; the callback is never called, so no ad flow
            // continues.
            askedBy = activity;
        }
    }

    @After
    public void close() {
        Launch.closeAll();
    }

    private static ShadowNotificationManager notifications() {
        Context context = RuntimeEnvironment.getApplication();
        // Shadow of the application's NotificationManager, where the tests read what NotifyHelper
        // posted.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static String shownTitle() {
        // Every check looks up this single id, so the tests rely on each new post replacing the
        // one before and only inspect the latest.
        Notification n = notifications().getNotification(10284);
        // Null while nothing is posted, which lets assertNull detect the "no push yet" case;
        // otherwise the title text.
        return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private static int pushesToday() {
        // The daily count lives under a key built from today's formatted date, so a key not yet
        // written reads as the default 0.
        return SPUtils.getInstance().getInt(AdStatusHelper.formatTime(System.currentTimeMillis()), 0);
    }

    /** The push spacing reads the wall clock: move the last push back by 10 minutes. */
    private static void tenMinutesPass() {
        // 10 * 60 * 1000 = 600000 ms taken off the stored time, so the next loop run sees ten
        // minutes gone without the clock itself moving.
        SPUtils.getInstance().put("lastPushTime", SPUtils.getInstance().getLong("lastPushTime") - 10 * 60 * 1000);
    }

    private static void idleFor(long seconds) {
        // Advances the main looper's clock and runs every posted runnable that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void inTheBackgroundTheLoopPushesWithinTheCapAndSpacingAndStopsInFront() {
        ActivityController<MainActivity> controller = Launch.app();
        MainActivity main = controller.get();
        // AskedAd.askedBy is static, so this same-instance check shows the request came from this
        // launch's MainActivity.
        assertSame(main, AskedAd.askedBy); // a normal launch asks for the launch ad
        assertNull(shadowOf(main).getNextStartedActivity());

        // After stop, the first push falls between 4 and 5 seconds: nothing at 4 s, the "Review"
        // title at 5 s, and today's count goes to 1.
        controller.pause().stop(); // to the background: App posts 3
        idleFor(4);
        assertNull(shownTitle());
        idleFor(1);
        assertEquals("Review", shownTitle());
        assertEquals(1, pushesToday());
        // The loop runs again 40 s later, but the spacing check turns it down, so the title and
        // the count stay as they were.
        idleFor(40); // the loop runs again, but the last push was under 10 minutes ago
        assertEquals("Review", shownTitle());
        assertEquals(1, pushesToday());
        tenMinutesPass();
        // With lastPushTime moved back, the run 40 s after the previous one posts the second item;
        // 39 s is one second short of it.
        idleFor(39); // the next run is 40 s after the last
        assertEquals(1, pushesToday());
        idleFor(1);
        assertEquals("Read", shownTitle());
        assertEquals(2, pushesToday());
        tenMinutesPass();
        // Spacing is met again, but the count already equals the cap of 2, so nothing is posted;
        // the runnable still stays queued.
        idleFor(40); // the daily cap (wakeupPushMaxNum 2) is reached
        assertEquals(2, pushesToday());
        assertTrue(main.handler.hasCallbacks(main.notifyRunnable));

        controller.restart(); // back in front: App posts 2
        // Coming back to the front removes the pending runnable, so no push is posted while the
        // screen is visible.
        assertFalse(main.handler.hasCallbacks(main.notifyRunnable));
    }

    @Test
    public void typeChoosesLayoutAndIcon() {
        Context context = RuntimeEnvironment.getApplication();
        // types, layouts and icons are parallel arrays. For example, 116 and 125 fall back to the
        // first layout with icon_notify_19, while 121 and 124 use the small second layout.
        String[] types = {"18", "111", "115", "116", "121", "124", "125"};
        int[] layouts = {R.layout.customer_notitfication_layout, R.layout.customer_notitfication_layout2,
                R.layout.customer_notitfication_layout2, R.layout.customer_notitfication_layout,
                R.layout.customer_notitfication_layout2_small, R.layout.customer_notitfication_layout2_small,
                R.layout.customer_notitfication_layout};
        int[] icons = {R.mipmap.icon_notify_18, R.mipmap.icon_notify_111, R.mipmap.icon_notify_115, R.mipmap.icon_notify_19,
                R.mipmap.icon_notify_121, R.mipmap.icon_notify_124, R.mipmap.icon_notify_19};
        for (int i = 0; i < types.length; i++) {
            NotifyHelper.showNotification(context, item("", "", types[i]));
            Notification n = notifications().getNotification(10284);
            // The type string is the assertion message, so a failure names the type that broke.
            assertEquals(types[i], layouts[i], n.contentView.getLayoutId());
            // The RemoteViews are inflated into a throwaway parent so the icon view can be read;
            // its drawable's source resource id is what gets compared.
            ImageView icon = n.contentView.apply(context, new FrameLayout(context)).findViewById(R.id.icon);
            assertEquals(types[i], icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapTargetFollowsUrlAndGo() {
        Context context = RuntimeEnvironment.getApplication();
        // Each case is {url, go}. An empty url, or go appBrowser, opens SplashActivity. A
        // non-empty url with any other go, even the unknown "other", opens BrowserUrlActivity.
        String[][] cases = {{"", ""}, {"", "systemBrowser"}, {URL, "appBrowser"}, {URL, "systemBrowser"},
                {URL, "alipay"}, {URL, "weChat"}, {URL, "other"}};
        Class<?>[] targets = {SplashActivity.class, SplashActivity.class, SplashActivity.class, BrowserUrlActivity.class,
                BrowserUrlActivity.class, BrowserUrlActivity.class, BrowserUrlActivity.class};
        Intent tap = null;
        for (int i = 0; i < cases.length; i++) {
            NotifyHelper.showNotification(context, item(cases[i][0], cases[i][1], "1"));
            // The saved intent behind the content PendingIntent is what a tap would send; the url
            // and go extras must come through unchanged.
            tap = shadowOf(notifications().getNotification(10284).contentIntent).getSavedIntent();
            assertEquals(cases[i][1], targets[i].getName(), tap.getComponent().getClassName());
            assertEquals(cases[i][0], tap.getStringExtra("url"));
            assertEquals(cases[i][1], tap.getStringExtra("go"));
        }
        // the browser target hands the page to the system browser
        BrowserUrlActivity browser = Robolectric.buildActivity(BrowserUrlActivity.class, tap).setup().get();
        Intent view = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(URL, view.getDataString());
        // It finishes itself right after handing off the page.
        assertTrue(browser.isFinishing());
    }

    @Test
    public void launchFromANotificationWithUrlShowsThatPageAndNoAd() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared so that only a request from this launch could set it again.
        AskedAd.askedBy = null;
        // A url with appBrowser targets SplashActivity, as in the case table above.
        NotifyHelper.showNotification(context, item(URL, "appBrowser", "3"));
        Intent tap = shadowOf(notifications().getNotification(10284).contentIntent).getSavedIntent();

        ActivityController<SplashActivity> splash = Launch.splash(tap);
        // While the splash runs, App.launchSource is 1 and the url is kept under notifyUrl for the
        // next screen.
        assertEquals(1, App.launchSource);
        assertEquals(URL, PreferenceUtil.getString("notifyUrl", ""));
        MainActivity main = Launch.main(splash).get();
        // Once MainActivity is up the source is back to 0, and no launch ad was requested.
        assertEquals(0, App.launchSource);
        assertNull(AskedAd.askedBy);

        // Main opens UrlActivity, and its web view must load the stored url.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), open.getComponent().getClassName());
        UrlActivity page = Robolectric.buildActivity(UrlActivity.class, open).setup().get();
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());
    }

    private static NotifyContentData item(String url, String go, String type) {
        // Builds an item from the same JSON shape as the configured push content, with fixed title
        // t and content c. The arguments are pasted in as they are, so they must contain no
        // quotes.
        return new Gson().fromJson("{\"url\":\"" + url + "\",\"title\":\"t\",\"go\":\"" + go + "\",\"content\":\"c\",\"type\":\"" + type + "\"}",
                NotifyContentData.class);
    }
}
