/*
 * Shows the words whose isCollect flag is 1 as pages in a ViewPager2, one word per page, with
 * previous and next arrows, a "current/total" counter and an empty-state layout. initView builds
 * an audio player that starts each clip once it is prepared, fills dataList from Realm, and only
 * then attaches the adapter, so the adapter is built over the loaded list. The position field is
 * shared by the arrow handler and the page-change callback: the arrows move it and ask the pager
 * to scroll, and onPageSelected writes back the page actually shown. Uncollecting a word clears
 * its flag in a Realm transaction, removes it from dataList and refreshes the pages.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.DataBean;

import app.note.ui.WordListAdapter;
import app.media.notify.VideoPlayer;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WordCollectActivity extends BaseActivity {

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
    @BindView(R.id.ll_collect_none)
    public LinearLayout ll_collect_none;

    /**
     * Only the prepared listener is supplied. It calls start, so every clip requested through play
     * begins once the player reports it prepared.
     */
    public VideoPlayer audioPlayer;

    /**
     * Collected words in Realm query order. The pages, the counter total and the bounds on the
     * next arrow all read this list.
     */
    public final List<DataBean> dataList = new ArrayList<>();
    /**
     * Index of the page on screen. It starts at 0, and the arrow handler never moves it below 0 or
     * past dataList.size() - 1.
     */
    public int position;

    public WordListAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {

        App.getInstance().collectChanged = true;

        setStatusHeight(iv_screen);
        addScaleTouch(iv_last);
        addScaleTouch(iv_next);

        audioPlayer = new VideoPlayer(null, null, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                if (audioPlayer != null) {
                    audioPlayer.start();
                }
            }
        });

        // Words must be loaded before initViewPager so the adapter and the counter see the full
        // list. With no words, loadCollectedWords already swaps in the empty view here.
        loadCollectedWords();

        initViewPager();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_word_collect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    /**
     * Back closes the screen. Each arrow moves position by one and scrolls the pager with
     * animation, and the resulting onPageSelected then updates the counter and the arrows. For
     * example, with 5 words at position 4, next does nothing, and at position 0, last returns
     * early.
     */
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
                if (position < dataList.size() - 1) {
                    position++;
                    vp_base.setCurrentItem(position, true);
                }
                break;
        }
    }

    public final void initViewPager() {

        adapter = new WordListAdapter(this, dataList, new WordListAdapter.WordClickListener() {
            @Override
            public void onWordClick(String word) {
                // A tap that isFastClick(200L) reports as too quick is dropped, so rapid taps do
                // not restart the same clip.
                if (isFastClick(200L))
                    return;
                // The word is appended to a dictionary voice URL and handed to the player.
                // Playback begins in the prepared listener set up in initView.
                audioPlayer.play("http://dict.youdao.com/dictvoice?type=2&audio=" + word);
            }

            @Override
            public void onCollectClick(DataBean dataBean, int pos) {
                // A change to a Realm-managed object has to happen inside a write transaction.
                realm.beginTransaction();
                dataBean.setIsCollect(0);
                realm.commitTransaction();
                // pos is the adapter's index of the clicked item, so removing at pos takes out the
                // word whose page was tapped.
                dataList.remove(pos);
                if (dataList.size() == 0) {
                    showEmptyView();
                } else {
                    // The counter keeps the old position but shows the new total. For example, on
                    // page 3 of 5, uncollecting a word shows 3/4.
                    tv_num.setText((position + 1) + "/" + dataList.size());
                    // Rebinding every page lets the pager show the word that moved into the
                    // removed slot.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        vp_base.setAdapter(adapter);
        vp_base.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                super.onPageSelected(pos);
                if (isFinishing())
                    return;
                // Page 0 hides the last arrow and the final page hides the next arrow. With a
                // single word, both are hidden.
                if (pos == 0) {
                    iv_last.setVisibility(View.INVISIBLE);
                } else {
                    iv_last.setVisibility(View.VISIBLE);
                }
                if (pos == dataList.size() - 1) {
                    iv_next.setVisibility(View.INVISIBLE);
                } else {
                    iv_next.setVisibility(View.VISIBLE);
                }

                // Swipes land here too, so position follows the pager whether the user tapped an
                // arrow or swiped.
                position = pos;
                tv_num.setText(pos + 1 + "/" + dataList.size());
            }
        });
        // Jumps to position without animation. On a fresh screen, position is 0.
        vp_base.setCurrentItem(position, false);
    }

    /**
     * Replaces the pager, the counter and both arrows with the empty-state layout. It is called
     * when the query finds nothing and when the last collected word is uncollected.
     */
    public final void showEmptyView() {
        vp_base.setVisibility(View.INVISIBLE);
        tv_num.setVisibility(View.INVISIBLE);
        ll_collect_none.setVisibility(View.VISIBLE);

        iv_last.setVisibility(View.INVISIBLE);
        iv_next.setVisibility(View.INVISIBLE);
    }

    /**
     * Copies every DataBean with isCollect equal to 1 into dataList. Later removals from dataList
     * therefore leave the query results untouched.
     */
    public final void loadCollectedWords() {
        RealmQuery<DataBean> query = realm.where(DataBean.class);
        // The field is matched by its name as a string, so this text must match the isCollect
        // field that Realm stores for DataBean.
        query.equalTo("isCollect", Integer.valueOf(1));

        List<DataBean> dataBeans = query.findAll();
        for (DataBean dataBean : dataBeans) {
            dataList.add(dataBean);
        }

        if (dataList == null || dataList.size() == 0) {
            showEmptyView();
        }
    }
}
