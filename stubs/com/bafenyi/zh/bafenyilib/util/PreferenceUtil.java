// Stand-in for the vendor SDK's PreferenceUtil (com.bafenyi.zh.bafenyilib.util, not served):
// the app's key-value settings, stored through utilcode's SPUtils (default preferences file).
package com.bafenyi.zh.bafenyilib.util;

import com.blankj.utilcode.util.SPUtils;

public class PreferenceUtil {

    public static boolean getBoolean(String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return SPUtils.getInstance().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return SPUtils.getInstance().getInt(key, defValue);
    }

    public static void put(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void put(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void put(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }
}
