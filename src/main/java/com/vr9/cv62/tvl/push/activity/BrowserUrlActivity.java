package com.vr9.cv62.tvl.push.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 描述：通知跳转系统浏览器
 * Opened by a notification whose target is not the app itself: hands the "url" extra to the system
 * browser and finishes.
 */
public class BrowserUrlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("url")));
        startActivity(intent);
        finish();
    }
}
