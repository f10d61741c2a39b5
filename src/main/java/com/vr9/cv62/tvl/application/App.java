package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import org.greenrobot.eventbus.EventBus;

import app.media.notify.NotifyHelper;
import app.note.core.main.notify.event.NotifyEvent;

import io.realm.Realm;

/**
 * The application: opens the Realm, loads the push texts from the config and tells the app when it
 * goes to the background (event 3) and comes back to the front (event 2).
 */
public class App extends Application {

    private static App instance;

    // 0 = started by the user, 1 = started from a notification
    public static int launchSource;
    public static boolean hasUpdate;

    // Raised where the collected or learned words change and whenever the app comes to the front;
    // the statistics tab reads and clears them.
    public boolean collectChanged = true;
    public boolean learnChanged = true;
    public boolean frequentPageOpened;

    private int startedActivities;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        NotifyHelper.saveNotifyContent(BFYConfig.getOtherParamsForKey("wakeupPushContent", ""));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    collectChanged = true;
                    learnChanged = true;
                    EventBus.getDefault().post(new NotifyEvent(2, null));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    EventBus.getDefault().post(new NotifyEvent(3, null));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
