// Stand-in for the vendor ad SDK's BFYAdMethod (com.bfy.adlibrary, not served): there is no ad
// service, so nothing is shown and every request reports "no ad" through the callback's error path.
package com.bfy.adlibrary;

import android.app.Activity;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

public class BFYAdMethod {

    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        callback.error(false, "no ad", 0);
    }
}
