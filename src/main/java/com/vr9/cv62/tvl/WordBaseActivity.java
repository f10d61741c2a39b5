/*
 * Shows one batch of words a page at a time in a ViewPager2, with previous and next buttons, a
 * page counter, tap-to-hear pronunciation and a collect toggle. On entry it checks the stored date
 * and moves the batch keys on a new day, then fills wordList and builds the pager over it. Each
 * selected page goes through onPageSelected, which updates position, the counter and the previous
 * button, then marks the word learned in Realm and the preferences. Next on the last page opens
 * WordBaseOverActivity and closes this screen.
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
import com.vr9.cv62.tvl.bean.HistoryData;

import app.note.ui.WordListAdapter;
import app.media.notify.VideoPlayer;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class WordBaseActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_last)
    public ImageView iv_last;
    @BindView(R.id.iv_next)
    public ImageView iv_next;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.vp_base)
    public ViewPager2 vp_base;

    /**
     * Plays the pronunciation of a tapped word; created in initView and stopped in onDestroy.
     */
    public VideoPlayer audioPlayer;
    public WordListAdapter adapter;
    /**
     * Index of the shown page, 0 on a fresh screen; onPageSelected keeps it equal to the pager's
     * current item, so the buttons step from the page actually shown.
     */
    public int position;

    public List<DataBean> wordList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {

        App.getInstance().collectChanged = true;

        setStatusHeight(iv_screen);
        addScaleTouch(iv_last);
        addScaleTouch(iv_next);

        // A new day moves on to the next block of 50 words and picks where the 20 review words
        // start in the block before it (0 to 30, so they stay inside it). WordBaseTestActivity
        // reads both keys to test the same batch.
        if (isNewDay()) {
            int intoBaseTimes = PreferenceUtil.getInt("intoBaseTimes", 0);
            PreferenceUtil.put("intoBaseTimes", intoBaseTimes + 1);
            PreferenceUtil.put("baseRandNum", new Random().nextInt(31));
        }

        audioPlayer = new VideoPlayer(null, null, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // The field is assigned only after the constructor returns; the check covers a
                // callback before that.
                if (audioPlayer != null) {
                    audioPlayer.start();
                }
            }
        });

        // wordList must be filled before initViewPager, which builds the adapter and the counter
        // text from it.
        loadWords();

        initViewPager();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_word_base;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (audioPlayer != null) {
            audioPlayer.stop();
        }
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
                vp_base.setCurrentItem(position, true);
                break;
            case R.id.iv_next:
                // With an empty wordList, size() - 1 is -1, so next goes straight to the end
                // screen.
                if (position < wordList.size() - 1) {
                    position++;
                    vp_base.setCurrentItem(position, true);
                } else {
                    // On the last word next leads to the end screen; throttled so it opens once.
                    if (isFastClick()) return;
                    startActivity(new Intent(this, WordBaseOverActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * Same rule as WordFrequentActivity.isNewDay, on its own key: the first visit only stores
     * today and returns false.
     */
    public final boolean isNewDay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String today = dateFormat.format(new Date());
        String lastDate = PreferenceUtil.getString("baseDate", "");
        // Today is stored before the comparison, so only the first call of a new day returns true;
        // a second call that day finds lastDate equal to today.
        PreferenceUtil.put("baseDate", today);
        return !lastDate.equals("") && !lastDate.equals(today);
    }

    /**
     * The batch WordBaseTestActivity tests, in order (WordBaseTestActivity.addDayBatch).
     */
    public final void loadWords() {
        WordBaseTestActivity.addDayBatch(realm.where(DataBean.class).findAll(), wordList);
    }

    public final void initViewPager() {
        adapter = new WordListAdapter(this, wordList, new WordListAdapter.WordClickListener() {
            @Override
            public void onWordClick(String word) {
                // Taps within 200 ms of the last accepted click are dropped; this shares
                // lastClickTime with the 500 ms check on next, so either can suppress the other.
                if (isFastClick(200L))
                    return;
                audioPlayer.play("http://dict.youdao.com/dictvoice?type=2&audio=" + word);
            }

            @Override
            public void onCollectClick(DataBean dataBean, int pos) {
                realm.beginTransaction();
                // Flips 0 to 1 and any other value to 0, inside the transaction Realm requires for
                // writes.
                dataBean.setIsCollect(dataBean.getIsCollect() == 0 ? 1 : 0);
                realm.commitTransaction();
            }
        });
        vp_base.setAdapter(adapter);
        vp_base.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                // Once finish() has been called, selected pages no longer update views or write
                // learned marks.
                if (isFinishing())
                    return;
                if (pos == 0) {
                    iv_last.setVisibility(View.INVISIBLE);
                } else {
                    iv_last.setVisibility(View.VISIBLE);
                }
                position = pos;
                // pos + 1 is added as ints before the string join: page index 4 of 50 words shows
                // 5/50.
                tv_num.setText(pos + 1 + "/" + wordList.size());
                markLearned(pos);
            }
        });
        vp_base.setCurrentItem(position, false);
    }

    /**
     * The shown word counts as learned. todayLearnNum is how far this visit got; the furthest of
     * the day is todayLearnMaxNum and today's HistoryData row, which the statistics tab reads.
     */
    public final void markLearned(int pos) {
        // Example: with todayLearnMaxNum 12, page index 7 gives 8 and only sets todayLearnNum and
        // the word's flag; page index 14 gives 15, raising the maximum and today's row to 15.
        int todayLearnNum = pos + 1;
        PreferenceUtil.put("todayLearnNum", todayLearnNum);
        realm.beginTransaction();
        wordList.get(pos).setIsLearnWord(1);
        if (todayLearnNum > PreferenceUtil.getInt("todayLearnMaxNum", 0)) {
            PreferenceUtil.put("todayLearnMaxNum", todayLearnNum);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // A row is created only when none exists for today, so later visits update the first
            // one found.
            RealmResults<HistoryData> historyDataList = realm.where(HistoryData.class).equalTo("date", today).findAll();
            if (historyDataList.size() == 0) {
                HistoryData historyData = new HistoryData();
                historyData.setDate(today);
                historyData.setLearnNum(todayLearnNum);
                realm.copyToRealm(historyData);
            } else {
                historyDataList.get(0).setLearnNum(todayLearnNum);
            }
        }
        // One commit covers the learned flag and the history write, whether or not the maximum
        // changed.
        realm.commitTransaction();
        App.getInstance().learnChanged = true;
    }
}
