/*
 * Provides a rename screen that in this code only adjusts its iv_screen header through
 * setStatusHeight and closes when the back button is tapped.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 描述：重命名
 */
@SuppressLint("NonConstantResourceId")
public class RenameActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    /**
     * Bound only to iv_back; the base class's isFastClick can drop the tap before finish is
     * reached.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (isFastClick()) return; // 防抖，快速点击直接return掉
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_rename;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
    }
}
