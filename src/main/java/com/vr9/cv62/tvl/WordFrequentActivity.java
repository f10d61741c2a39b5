/*
 * Pages through a daily batch of 30 frequent words in a ViewPager2, remembers the page across
 * visits, and opens WordFrequentOverActivity when next is pressed on the last page. initView first
 * runs isNewDay, which on a date change adds one to the visit-day count and resets the saved page.
 * loadFrequentWords then uses that count to pick the batch, and the saved page is read only after
 * both steps, so a new day starts at page 0. Each page change saves its index under
 * userFrequentPos, openOverPage resets it to 0, and collect taps toggle a word's isCollect flag
 * inside a Realm transaction.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.view.GuideView;

import app.note.ui.WordFrequentAdapter;
import app.media.notify.VideoPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WordFrequentActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_last)
    public ImageView iv_last;
    @BindView(R.id.iv_next)
    public ImageView iv_next;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.vp_frequent)
    public ViewPager2 vp_frequent;
    @BindView(R.id.guide_view)
    public GuideView guide_view;

    public VideoPlayer audioPlayer;
    public WordFrequentAdapter adapter;
    public int position;
    /**
     * Set when next scrolls the pager and cleared by the following onPageSelected.
     */
    public boolean nextTriggered;
    /**
     * Keeps openOverPage from running twice. onResume clears it.
     */
    public boolean isLeaving;

    public List<DataBean> dataList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {

        App.getInstance().collectChanged = true;
        App.getInstance().frequentPageOpened = true;

        setStatusHeight(iv_screen);
        addScaleTouch(iv_last);
        addScaleTouch(iv_next);

        // isNewDay also writes today's date, so it must run once, before the count is read. For
        // example, if yesterday is stored and intoFrequentTimes is 2, it becomes 3 and the saved
        // page resets to 0.
        if (isNewDay()) {
            int intoFrequentTimes = PreferenceUtil.getInt("intoFrequentTimes", 0);
            PreferenceUtil.put("intoFrequentTimes", intoFrequentTimes + 1);
            PreferenceUtil.put("userFrequentPos", 0);
        }

        audioPlayer = new VideoPlayer(null, null, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                if (audioPlayer != null) {
                    audioPlayer.start();
                }
            }
        });

        loadFrequentWords();

        // Read after the possible reset above, so a new day begins at the first word of its batch.
        position = PreferenceUtil.getInt("userFrequentPos", 0);

        initViewPager();

        guide_view.startGuideAnimation();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_word_frequent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isLeaving = false;
    }

    @OnClick({R.id.iv_back, R.id.iv_last, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_last:
                if (position <= 0) {
                    return;
                }
                position--;
                vp_frequent.setCurrentItem(position, true);
                break;
            // On any page but the last, next advances one page and ignores taps within 100 ms of
            // the previous one. On the last page it opens the finish screen instead; with 30
            // words, next at position 29 calls openOverPage.
            case R.id.iv_next:
                if (position < dataList.size() - 1) {
                    if (isFastClick(100L))
                        return;
                    position++;
                    nextTriggered = true;
                    vp_frequent.setCurrentItem(position, true);
                } else {
                    openOverPage();
                }
                break;
        }
    }

    /**
     * Compares the stored frequentDate with today's date as yyyy-MM-dd, in the default time zone.
     * The first call stores today and returns false, so the first visit keeps the count at 0. On a
     * later date it stores the new date and returns true, and on the same date it returns false
     * without writing.
     */
    public final boolean isNewDay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lastDate = PreferenceUtil.getString("frequentDate", "");
        if (lastDate.equals("")) {
            PreferenceUtil.put("frequentDate", dateFormat.format(new Date()));
            return false;
        } else {
            if (lastDate.equals(dateFormat.format(new Date()))) {
                return false;
            } else {
                PreferenceUtil.put("frequentDate", dateFormat.format(new Date()));
                return true;
            }
        }
    }

    /**
     * Resets the saved page so the next visit starts at 0, opens the finish screen and closes this
     * one. isLeaving stops a second tap from starting it again.
     */
    public final void openOverPage() {
        if (isLeaving)
            return;
        isLeaving = true;
        PreferenceUtil.put("userFrequentPos", 0);

        Intent intent = new Intent(this, WordFrequentOverActivity.class);
        startActivity(intent);
        finish();
    }

    public final void initViewPager() {
        adapter = new WordFrequentAdapter(this, dataList, new WordFrequentAdapter.OnWordActionListener() {
            @Override
            public void onSpellClick(String word) {
                if (isFastClick(200L))
                    return;
                audioPlayer.play("http://dict.youdao.com/dictvoice?type=2&audio=" + word);
            }

            @Override
            public void onCollectClick(DataBean dataBean) {
                realm.beginTransaction();
                // Toggles the flag between 0 and 1. Any nonzero value becomes 0.
                dataBean.setIsCollect(dataBean.getIsCollect() == 0 ? 1 : 0);
                realm.commitTransaction();
            }
        });
        vp_frequent.setAdapter(adapter);
        vp_frequent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);

                if (isFinishing())
                    return;

                // the flag set by the next button is cleared on every page change
                nextTriggered = false;

                // Only the last arrow hides, at page 0. The next arrow stays visible on the final
                // page because it leads to the finish screen.
                if (pos == 0) {
                    iv_last.setVisibility(View.INVISIBLE);
                } else {
                    iv_last.setVisibility(View.VISIBLE);
                }

                position = pos;
                // Saving every selected page lets the screen reopen at the same word later on the
                // same day.
                PreferenceUtil.put("userFrequentPos", pos);
                tv_num.setText(pos + 1 + "/" + dataList.size());
            }
        });

        vp_frequent.setCurrentItem(position, false);
    }

    public final void loadFrequentWords() {
        List<DataBean> dataBeans = realm.where(DataBean.class).findAll();

        List<DataBean> beansLevelNotNull = new ArrayList<>();
        for (DataBean dataBean : dataBeans) {
            // The level is compared with the literal text "null", not with a Java null. The code
            // expects getFrequent_word() to be present on every row.
            if (!dataBean.getFrequent_word().getLevel().equals("null")) {
                beansLevelNotNull.add(dataBean);
            }
        }

        // each visit day takes the next batch of 30 words, wrapping around the list
        int intoFrequentTimes = PreferenceUtil.getInt("intoFrequentTimes", 0);
        int offset = intoFrequentTimes * 30;
        int size = beansLevelNotNull.size();
        // The list is reversed before indexing, so batch 0 starts with the last qualifying row in
        // query order.
        Collections.reverse(beansLevelNotNull);
        // For example, with 70 filtered words and intoFrequentTimes 2, the offset is 60, so the
        // indices are 60 to 69 and then 0 to 19. With fewer than 30 words, some words repeat.
        for (int i = offset; i < offset + 30; i++) {
            dataList.add(beansLevelNotNull.get(i % size));
        }
    }
}
