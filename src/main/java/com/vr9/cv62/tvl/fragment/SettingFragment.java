package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import build.gradle.Dependencies;

/**
 * Hosts one SettingsView. It is set up only in finishCreateView, once binding has filled
 * settingView.
 */
@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // An app id, the launcher icon, the page background colour, a line of text and the
        // dependency list.
        settingView.a("YOUR_APP_ID", R.mipmap.ic_launcher_round,
                R.color.color_f6f6f6_100, "保活文案", Dependencies.DEPENDENCIES);
    }

}
