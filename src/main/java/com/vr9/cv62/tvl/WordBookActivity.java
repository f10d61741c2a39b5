/*
 * Pages through a deck of 30 shuffled book quotes, each shown in English, in Chinese and with its
 * book title. loadBooks fills bookList from Realm, then initView takes the start position from
 * preferences and showCurrent draws that entry; the previous and next buttons move currentPos by
 * one and redraw, and showCurrent hides each button at its end of the deck.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.BookBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WordBookActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_last)
    public TextView tv_last;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.v_mid)
    public View v_mid;
    @BindView(R.id.tv_sentence_en)
    public TextView tv_sentence_en;
    @BindView(R.id.tv_sentence_cn)
    public TextView tv_sentence_cn;
    @BindView(R.id.tv_book_name)
    public TextView tv_book_name;
    public final List<BookBean> bookList = new ArrayList<>();
    public int currentPos;

    @Override
    public void initView(Bundle savedInstanceState) {
        addScaleTouch(tv_last);
        addScaleTouch(tv_next);
        setStatusHeight(iv_screen);
        loadBooks();
        // userBookPos must lie between 0 and 29, the range of bookList, because showCurrent
        // indexes the list with it directly.
        currentPos = PreferenceUtil.getInt("userBookPos", 0);
        showCurrent();
    }

    public final void loadBooks() {
        List<BookBean> list = realm.where(BookBean.class).findAll();
        int intoBookTimes = PreferenceUtil.getInt("intoBookTimes", 0);
        // Each visit count selects the next block of 30 entries, wrapping by the table size; with
        // intoBookTimes 3 and 100 entries it takes 90–99 then 0–19. The table must hold at least
        // one entry, and one with fewer than 30 repeats entries.
        int start = intoBookTimes * 30;
        for (int i = start; i < start + 30; i++) {
            bookList.add(list.get(i % list.size()));
        }
        // Only the order is random; which entries make up the block is fixed by intoBookTimes.
        Collections.shuffle(bookList);
    }

    @SuppressLint("SetTextI18n")
    public final void showCurrent() {
        BookBean bookBean = bookList.get(currentPos);
        tv_num.setText((currentPos + 1) + "/" + bookList.size());
        tv_sentence_en.setText(bookBean.getSentence_en());
        tv_sentence_cn.setText("“" + bookBean.getSentence_cn() + "”");
        tv_book_name.setText("————《" + bookBean.getBook_name() + "》");
        Log.i("demo", "setUi: " + currentPos);
        if (currentPos == 0) {
            tv_last.setVisibility(View.GONE);
        } else {
            tv_last.setVisibility(View.VISIBLE);
        }
        if (currentPos == bookList.size() - 1) {
            tv_next.setVisibility(View.GONE);
        } else {
            tv_next.setVisibility(View.VISIBLE);
        }
        // The middle divider shows only when both buttons do, that is, on neither the first nor
        // the last entry.
        if (currentPos == 0 || currentPos == bookList.size() - 1) {
            v_mid.setVisibility(View.GONE);
        } else {
            v_mid.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isFastClick()) return;
                finish();
                break;
            case R.id.tv_last:
                // These end checks repeat what the hidden buttons already prevent.
                if (currentPos == 0) {
                    return;
                }
                currentPos--;
                showCurrent();
                break;
            case R.id.tv_next:
                if (currentPos == bookList.size() - 1) {
                    return;
                }
                currentPos++;
                showCurrent();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_word_book;
    }

}
