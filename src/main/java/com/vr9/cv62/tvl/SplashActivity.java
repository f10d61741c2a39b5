package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

/**
 * 描述：启动页
 * The launcher. A notification tap arrives here with the extras url, title and go; a non-empty url
 * marks the launch as coming from a notification (App.launchSource = 1) and is kept under
 * "notifyUrl" for MainActivity.handleLaunchSource. Then MainActivity starts and this finishes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.equals("")) {
            App.launchSource = 1; // 通知启动
            PreferenceUtil.put("notifyUrl", url);
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
