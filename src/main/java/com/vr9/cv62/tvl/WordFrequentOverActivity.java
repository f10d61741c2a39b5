/*
 * Shows the screen reached after the last frequent word, pads its top for the status bar, and
 * closes when back is tapped.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class WordFrequentOverActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayout() {
        return R.layout.activity_word_frequent_over;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Taps that isFastClick reports as too quick are dropped before the id is checked.
        if (isFastClick()) return;

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
