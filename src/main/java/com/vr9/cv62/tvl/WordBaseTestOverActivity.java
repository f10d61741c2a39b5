/*
 * Shows the test result passed in from WordBaseTestActivity: the score as a percentage with stars,
 * the count of words learned, and a day count read from preferences. initView reads both extras
 * before calling showResult, and the home button only closes the screen.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class WordBaseTestOverActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_home)
    public TextView tv_home;
    @BindView(R.id.iv_star_2)
    public ImageView iv_star_2;
    @BindView(R.id.iv_star_3)
    public ImageView iv_star_3;
    @BindView(R.id.iv_star_4)
    public ImageView iv_star_4;
    @BindView(R.id.iv_star_5)
    public ImageView iv_star_5;
    @BindView(R.id.tv_card_num)
    public TextView tv_card_num;
    @BindView(R.id.tv_xd)
    public TextView tv_xd;
    @BindView(R.id.tv_learn_num)
    public TextView tv_learn_num;
    public int correctPercent;
    public int learnCount;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_home);
        // Without an intent there are no extras to read, so the screen closes before showResult
        // runs.
        if (getIntent() == null) {
            finish();
            return;
        }
        correctPercent = getIntent().getIntExtra("correct",0);
        learnCount = getIntent().getIntExtra("learnNum",0);
        showResult();
    }

    /**
     * Reads correctPercent and learnCount, so initView must set them first.
     */
    @SuppressLint("SetTextI18n")
    public final void showResult() {
        // Each star lights above its own threshold, 20, 40, 60 and 80; a score of 75 lights stars
        // 2 to 4 and leaves star 5 off, and exactly 20 lights none of them.
        iv_star_2.setImageResource(correctPercent > 20 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
        iv_star_3.setImageResource(correctPercent > 40 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
        iv_star_4.setImageResource(correctPercent > 60 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
        iv_star_5.setImageResource(correctPercent > 80 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
        // The day count comes from the peCardNum preference, 0 if never stored, and is shown with
        // a day suffix.
        int learnDays = PreferenceUtil.getInt("peCardNum", 0);
        tv_card_num.setText(learnDays + "天");
        tv_learn_num.setText(learnCount + "单词");
        tv_xd.setText(correctPercent + "%");
    }

    @OnClick(R.id.tv_home)
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_home:
                finish();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_word_base_test_over;
    }

}
