/*
 * Shows the screen that leads into the word test: the test button opens WordBaseTestActivity for a
 * result and the back button closes this screen. When the test ends with result code 111 under
 * request code 111, this screen finishes too, so the user does not come back to it.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class WordBaseOverActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_test)
    public TextView tv_test;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_test);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) return;
        // Both codes must be 111: request 111 is the one used to start the test, and
        // WordBaseTestActivity sets result 111 only just before it finishes after submitting, so
        // backing out of the test leaves this screen open.
        if (requestCode == 111 && resultCode == 111) {
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_test})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_test:
                startActivityForResult(new Intent(this, WordBaseTestActivity.class), 111);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_word_base_over;
    }

}
