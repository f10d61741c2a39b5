// Stand-in for the vendor SDK's remote configuration BFYConfig (com.bafenyi.zh.bafenyilib.config,
// not served). There is no server: values come from a local settings file ("BFYConfig", through
// utilcode's SPUtils) that a test can fill with setParam; a key not set there gives the caller's
// default, and with no "updateVersion" set the app's own version code is reported (no update).
package com.bafenyi.zh.bafenyilib.config;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

public class BFYConfig {

    private static SPUtils params() {
        return SPUtils.getInstance("BFYConfig");
    }

    /**
     * Sets the value a getter returns for key ("updateVersion", "adServer", or a key of
     * getOtherParamsForKey such as "PrivacyPolicy", "wakeupPushMaxNum", "adJson").
     */
    public static void setParam(String key, String value) {
        params().put(key, value);
    }

    /** The newest version code on offer, as a decimal string. */
    public static String getUpdateVersion() {
        return params().getString("updateVersion", String.valueOf(AppUtils.getAppVersionCode()));
    }

    /** The ad server to ask; empty when none is configured. */
    public static String getAdServer() {
        return params().getString("adServer", "");
    }

    public static String getOtherParamsForKey(String key, String defValue) {
        return params().getString(key, defValue);
    }
}
