/*
 * Displays one image with a title and descriptive text, all passed in through the launching
 * Intent. Setup adjusts the iv_screen header through the base class. It then reads the "src",
 * "title" and "text" extras and binds them to iv_src, tv_title and tv_text; the back button
 * finishes the activity.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 描述：带说明的图片详情
 */
@SuppressLint("NonConstantResourceId")
public class EveryDayImageContentActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;
    @BindView(R.id.tv_text)
    public TextView tv_text;
    @BindView(R.id.tv_title)
    public TextView tv_title;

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
        return R.layout.activity_every_day_image_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        // Absent extras give 0 for "src" and null for the two strings, and these values are passed
        // on unchanged to the views below.
        if (getIntent() != null) {
            int src = getIntent().getIntExtra("src", 0);
            String text = getIntent().getStringExtra("text");
            String title = getIntent().getStringExtra("title");

            iv_src.setImageResource(src);
            tv_title.setText(title);
            tv_text.setText(text);
        }
    }
}
