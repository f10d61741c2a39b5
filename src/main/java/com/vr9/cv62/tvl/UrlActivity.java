/*
 * Builds its only view in code, enables JavaScript and loads the saved address once, in onCreate,
 * so a later change to the saved value shows only when this activity is created again.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

/**
 * 描述：网页界面
 * Shows the page MainActivity.openUrlPage stored under "myUrl".
 */
public class UrlActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient()); // 在本页内打开链接
        webView.loadUrl(PreferenceUtil.getString("myUrl", ""));
    }
}
