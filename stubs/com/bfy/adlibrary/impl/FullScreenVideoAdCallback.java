// Stand-in for the vendor ad SDK's full-screen video callback (com.bfy.adlibrary.impl, not served).
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {

    void onRewardSuccessShow();

    void OnClose();

    /** No ad could be shown. */
    void error(boolean isPrepare, String code, int position);
}
