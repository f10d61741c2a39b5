/*
 * Home tab that shows today's date, a countdown line, a randomly chosen sentence pair and entry
 * points to the word screens. finishCreateView sets up touch effects and the header texts, then
 * calls loadBookList to fill bookList from the BookBean table in a window chosen by the stored
 * intoBookTimes count, and shows one entry picked at random in English and Chinese. onViewClicked
 * drops rapid repeat taps and opens the collection, book, base or frequent word activity for the
 * tapped view.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.WordBaseActivity;
import com.vr9.cv62.tvl.WordBookActivity;
import com.vr9.cv62.tvl.WordCollectActivity;
import com.vr9.cv62.tvl.WordFrequentActivity;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.BookBean;

import app.media.notify.AdStatusHelper;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.cl_collect)
    public ConstraintLayout cl_collect;

    @BindView(R.id.tv_day)
    public TextView tv_day;

    @BindView(R.id.tv_year)
    public TextView tv_year;

    @BindView(R.id.iv_english_book)
    public ImageView iv_english_book;

    @BindView(R.id.iv_english_base)
    public ImageView iv_english_base;

    @BindView(R.id.iv_english_frequent)
    public ImageView iv_english_frequent;

    @BindView(R.id.tv_sentence_en)
    public TextView tv_sentence_en;

    @BindView(R.id.tv_sentence_cn)
    public TextView tv_sentence_cn;

    /**
     * Filled only by loadBookList and read by finishCreateView; being final, the same list lives
     * as long as the fragment instance.
     */
    public final List<BookBean> bookList = new ArrayList<>();

    /**
     * Appends 30 sentences, starting at offset intoBookTimes * 30 and wrapping with the modulo. For
     * example, intoBookTimes 2 over 50 rows gives indices 60..89, which map to 10..39. The table
     * needs at least one row. The list is never cleared, so each call adds another 30.
     */
    public final void loadBookList() {
        RealmResults<BookBean> allBooks = realm.where(BookBean.class).findAll();
        Log.i("Home/allDataBeanList","size: "+allBooks.size());
        // A missing preference gives 0, so the first window is rows 0..29.
        int intoBookTimes = PreferenceUtil.getInt("intoBookTimes", 0);
        for (int i = intoBookTimes * 30; i < intoBookTimes * 30+30; i++) {
            bookList.add(allBooks.get(i % allBooks.size()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addCardScaleTouch(cl_collect);
        addCardScaleTouch(iv_english_book);
        addCardScaleTouch(iv_english_base);
        addCardScaleTouch(iv_english_frequent);
        // Header texts come from AdStatusHelper; the year line appends a fixed countdown label to
        // getCountdown's value.
        tv_day.setText(AdStatusHelper.getTodayText());
        tv_year.setText(AdStatusHelper.getCountdown() + "考研倒计时");

        // loadBookList must run before the pick: it adds 30 entries, so bookList.size() is
        // positive and nextInt gets a valid bound, giving an index from 0 to size-1.
        loadBookList();
        BookBean bookBean = bookList.get(new Random().nextInt(bookList.size()));
        tv_sentence_en.setText(bookBean.getSentence_en());
        // The Chinese sentence is wrapped in full-width quotation marks.
        tv_sentence_cn.setText("“" + bookBean.getSentence_cn() + "”");
    }

    @OnClick({R.id.cl_collect, R.id.iv_english_book, R.id.iv_english_base, R.id.iv_english_frequent, R.id.tv_see_more})
    public void onViewClicked(View view) {
        // When isFastClick returns true the handler ends, so a quick second tap starts no second
        // activity.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.cl_collect:
                //点击我的收藏
                startActivity(new Intent(requireContext(), WordCollectActivity.class));
                break;
            // tv_see_more has no field in the fragment; it is bound only as a click target and
            // opens the same WordBookActivity as iv_english_book.
            case R.id.tv_see_more:
                startActivity(new Intent(requireContext(), WordBookActivity.class));
                //点击查看更多
                break;
            case R.id.iv_english_book:
                startActivity(new Intent(requireContext(), WordBookActivity.class));
                break;
            case R.id.iv_english_base:
                //考研英语基础
                startActivity(new Intent(requireContext(), WordBaseActivity.class));
                break;
            case R.id.iv_english_frequent:
                //考研英语高频
                startActivity(new Intent(requireContext(), WordFrequentActivity.class));
                break;
        }
    }
}
