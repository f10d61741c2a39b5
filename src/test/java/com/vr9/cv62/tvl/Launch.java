package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the launcher (or a notification tap) does: SplashActivity, then the MainActivity it opens. */
final class Launch {
    private static final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    private Launch() {
    }

    /**
     * utilcode's SPUtils keeps the preferences of the first test's application for the whole run,
     * so each test starts by emptying them (the app's settings and the config stand-in's).
     */
    static void clearPrefs() {
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance("BFYConfig").clear(true);
    }

    /** Destroys the main screens a test opened, so none stays subscribed to the app's event bus. */
    static void closeAll() {
        for (ActivityController<MainActivity> main : opened) {
            main.close();
        }
        opened.clear();
    }

    static ActivityController<MainActivity> app() {
        return app(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static ActivityController<MainActivity> app(Intent intent) {
        return main(splash(intent));
    }

    static ActivityController<SplashActivity> splash(Intent intent) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        assertTrue(splash.get().isFinishing());
        return splash;
    }

    /** Opens the MainActivity the splash started, then ends the finished splash as the system would. */
    static ActivityController<MainActivity> main(ActivityController<SplashActivity> splash) {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        opened.add(main);
        splash.close();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks a view, then lets the main looper run what the click posted. */
    static void click(android.view.View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
