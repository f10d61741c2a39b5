/*
 * Runs a multiple-choice meaning quiz over at most 20 words. initView calls loadWords,
 * buildTestBeans and initPager in that order, since each step uses the list the one before filled.
 * currentIndex, kept in step by the page callback, lets the next button refuse to move on until
 * the shown question is answered; after the last one submitTest sends the score to the result
 * screen and returns result 111.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import app.note.ui.WordTestAdapter;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.DataTestBean;
import com.vr9.cv62.tvl.bean.NoteBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

@SuppressLint("NonConstantResourceId")
public class WordBaseTestActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_next)
    public ImageView iv_next;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.vp_base)
    public ViewPager2 vp_base;
    public List<DataBean> wordList = new ArrayList<>();
    public List<DataBean> allBeans;
    public int currentIndex;
    /**
     * One question per word, in wordList order; an answer of -1 means unanswered and 1 counts as
     * correct.
     */
    public List<DataTestBean> testBeans = new ArrayList<>();
    public WordTestAdapter adapter;
    /**
     * Size of the day's batch before it is cut to 20, so 50 on the first visit and 70 later; the
     * result screen shows it as the learned count.
     */
    public int learnNum;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_next);
        loadWords();
        buildTestBeans();
        initPager();
    }

    @OnClick({R.id.iv_back, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_next:
                // Until the shown question's answer leaves -1, a toast asks for an answer and the
                // page stays.
                if (testBeans.get(currentIndex).getAnswer() == -1) {
                    ToastUtils.showShort("请答完当前题目");
                    return;
                }
                if (currentIndex < testBeans.size() - 1) {
                    vp_base.setCurrentItem(++currentIndex, true);
                } else {
                    // Only the final submit is guarded against fast repeat clicks, so the result
                    // screen is not started twice.
                    if (isFastClick()) return;
                    submitTest();
                }
                break;
        }
    }

    /**
     * Takes 50 new words from index intoBaseTimes*50, wrapping round allBeans. After the first
     * visit it adds 20 review words from the previous block, shifted by baseRandNum. With
     * intoBaseTimes 2 and baseRandNum 5, new indices are 100–149, review indices 55–74, and
     * learnNum is 70. WordBaseActivity shows the same batch.
     */
    public static void addDayBatch(List<DataBean> allBeans, List<DataBean> wordList) {
        int intoBaseTimes = PreferenceUtil.getInt("intoBaseTimes", 0);
        intoBaseTimes = intoBaseTimes * 50;
        for (int i = 0 + intoBaseTimes; i < 50 + intoBaseTimes; i++) { //计算学习单词
            wordList.add(allBeans.get(i % allBeans.size()));
        }
        if (intoBaseTimes != 0) {
            int baseRandNum = PreferenceUtil.getInt("baseRandNum", 0);
            for (int i = -50 + baseRandNum + intoBaseTimes; i < 20 + baseRandNum + intoBaseTimes - 50; i++) { //计算复习单词
                wordList.add(allBeans.get(i % allBeans.size()));
            }
        }
    }

    public final void loadWords() {
        allBeans = realm.where(DataBean.class).findAll();
        addDayBatch(allBeans, wordList);
        learnNum = wordList.size();
        Collections.shuffle(wordList);
        // Shuffling first makes the 20 kept words a random mix of new and review words.
        if (wordList.size() > 20) {
            wordList = wordList.subList(0, 20);
        }
    }


    public final void buildTestBeans() {
        if (wordList.size() == 0) return;
        for (int i = 0; i < wordList.size(); i++) {
            DataTestBean dataTestBean = new DataTestBean();
            dataTestBean.setName_en(wordList.get(i).getName_en());
            dataTestBean.setSpell_ap(wordList.get(i).getSpell_ap());
            dataTestBean.setAnswer(-1);
            // The right option is the first note's character, a dot and the trimmed meaning; a
            // word without notes gets an empty string.
            String correct = "";
            if (wordList.get(i).getNote().size() > 0) {
                correct = wordList.get(i).getNote().get(0).getCharacter() + "." + trimMeaning(wordList.get(i).getNote().get(0).getMean());
            }
            dataTestBean.setCorrect(correct);
            String[] select = new String[]{"xxxx", "xxxx", "xxxx", "xxxx"};
            // Distractors come from four index bands, 0–49, 50–99, 100–149 and 150–199, each
            // wrapped by the list size; with 120 words a draw of 170 becomes index 50. Each drawn
            // word must have at least one note.
            int random = new Random().nextInt(50);
            int random1 = new Random().nextInt(50) + 50;
            int random2 = new Random().nextInt(50) + 100;
            int random3 = new Random().nextInt(50) + 150;
            List<NoteBean> note = allBeans.get(random % allBeans.size()).getNote();
            List<NoteBean> note1 = allBeans.get(random1 % allBeans.size()).getNote();
            List<NoteBean> note2 = allBeans.get(random2 % allBeans.size()).getNote();
            List<NoteBean> note3 = allBeans.get(random3 % allBeans.size()).getNote();
            select[0] = note.get(0).getCharacter() + "." + trimMeaning(note.get(0).getMean());
            select[1] = note1.get(0).getCharacter() + "." + trimMeaning(note1.get(0).getMean());
            select[2] = note2.get(0).getCharacter() + "." + trimMeaning(note2.get(0).getMean());
            select[3] = note3.get(0).getCharacter() + "." + trimMeaning(note3.get(0).getMean());
            // The right option then replaces one of the four slots at random, so its position
            // varies per question.
            select[new Random().nextInt(4)] = correct;
            dataTestBean.setSelect(select);
            testBeans.add(dataTestBean);
        }
    }

    /**
     * Keeps at most the first two meanings split by the full-width semicolon: "a；b；c" becomes
     * "a；b", while "a；b" or text without that semicolon is returned as is.
     */
    public final String trimMeaning(String mean) {
        if (mean.contains("；")) {
            String[] split = mean.split("；");
            if (split.length > 2) {
                return split[0] + "；" + split[1];
            }
        }
        return mean;
    }

    public final void submitTest() {
        Intent intent = new Intent(this, WordBaseTestOverActivity.class);
        int count = 0;
        for (DataTestBean tb : testBeans) {
            if (tb.getAnswer() == 1) {
                count++;
            }
        }
        // Integer percentage out of 20 questions; 15 correct gives 1500 / 20 = 75.
        intent.putExtra("correct", count * 100 / 20);
        intent.putExtra("learnNum", learnNum);
        startActivity(intent);
        // Setting result 111 before finish also closes the screen that started this test with
        // request 111, leaving the result screen shown.
        setResult(111);
        finish();
    }

    public final void initPager() {
        adapter = new WordTestAdapter(this, testBeans);
        vp_base.setAdapter(adapter);
        vp_base.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (isFinishing()) return;
                // Keeps currentIndex on the shown page and writes the counter, e.g. "3/20" for
                // position 2.
                currentIndex = position;
                tv_num.setText((position + 1) + "/" + testBeans.size());
            }
        });
        // Swiping is off so only the next button, with its answered check, changes pages.
        vp_base.setUserInputEnabled(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_word_base_test;
    }

}
