/*
 * Statistics tab showing counts of collected and learned words, a stored day count and a seven-day
 * line chart of learned words. finishCreateView fills learnDataList with seven days placed around
 * the today index from AdStatusHelper, loading earlier days' counts from HistoryData, and
 * configures the chart. onResume later refreshes the counts and, through refreshChart, writes
 * today's count from preferences into its slot and redraws. hasLearnRecord, set on both paths,
 * decides whether the empty-data hint is shown.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.HistoryData;
import com.vr9.cv62.tvl.bean.LearnData;
import com.vr9.cv62.tvl.view.LineChartView;

import app.media.notify.AdStatusHelper;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TabThreeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_learn_num)
    public TextView tv_learn_num;

    @BindView(R.id.tv_collect_num)
    public TextView tv_collect_num;

    @BindView(R.id.tv_learned)
    public TextView tv_learned;

    @BindView(R.id.tv_card_num)
    public TextView tv_card_num;

    @BindView(R.id.mLineChartView)
    public LineChartView mLineChartView;

    @BindView(R.id.tv_total_null)
    public TextView tv_total_null;

    /**
     * Used as today's chart slot; learnDataList.get(todayIndex) in refreshChart needs it to be in
     * 0..6.
     */
    public int todayIndex;//今天的索引
    public boolean hasLearnRecord;//是否有学习记录
    public List<LearnData> learnDataList = new ArrayList<>();
    public String[] dateStrings = {"xxx","xxx","xxx","xxx","xxx","xxx","xxx"};

    public final void initLearnData() {
        todayIndex = AdStatusHelper.getTodayIndex();
        for (int i = 0; i < 7; i++) {
            LearnData learnData = new LearnData();
            // formatDay(i) runs as the argument of setDay, before setDate(dateStrings[i]), so
            // dateStrings[i] already holds that day's date when it is read and later used to query
            // HistoryData.
            learnData.setDay(formatDay(i));
            learnData.setDate(dateStrings[i]);
            learnData.setLearnNum(0);
            // Entries are appended and never cleared; refreshChart reads only indices 0..6.
            learnDataList.add(learnData);
        }
        for (int i = 0; i < todayIndex; i++) {//不含今天的数据
            RealmResults<HistoryData> historyDataList = realm.where(HistoryData.class).equalTo("date", learnDataList.get(i).getDate()).findAll();
            // A day counts only when exactly one HistoryData row matches its date; no row or
            // several rows leave its value at 0.
            if (historyDataList != null && historyDataList.size() == 1) {
                int num = historyDataList.get(0).getLearnNum();
                if (num > 0) {
                    hasLearnRecord = true;
                }
                learnDataList.get(i).setLearnNum(num);
            }
        }
    }

    public final void initChart() {
        mLineChartView.setShowSeries(false);// 是否显示折现名称
        mLineChartView.setTextColor(Color.parseColor("#bfbccf"));
        mLineChartView.setSeriesTextColor(Color.parseColor("#706c8d"));
        mLineChartView.setShowMaxMin(true);
        mLineChartView.setCanDrag(false);
        mLineChartView.setShowSeriesTip(false);// 是否显示折点文字
        mLineChartView.setCanOnTouch(true);
    }

    public final void refreshChart() {
        // Today's value comes from the todayLearnMaxNum preference, because initLearnData skips
        // today; a missing value means 0.
        int todayLearnMaxNum = PreferenceUtil.getInt("todayLearnMaxNum", 0);
        tv_learn_num.setText(String.valueOf(todayLearnMaxNum));
        if (todayLearnMaxNum > 0) {
            hasLearnRecord = true;
        }
        // Requires initLearnData to have run and todayIndex to be in 0..6; this replaces today's
        // zero before the series is built.
        learnDataList.get(todayIndex).setLearnNum(todayLearnMaxNum);

        String[] legend = {"满意"};
        List<List<Float>> listData = new ArrayList<>();
        ArrayList<String> xdata = new ArrayList<>();

        ArrayList<Float> forChart = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LearnData learnData = learnDataList.get(i);
            xdata.add(learnData.getDay());
            forChart.add((float) learnData.getLearnNum());
        }
        listData.add(forChart);
        mLineChartView.setChartData(legend, listData, xdata);

        // hasLearnRecord is only ever set to true, never back to false, so once data appears the
        // hint stays hidden; INVISIBLE keeps the hint's space in the layout.
        if (hasLearnRecord) {
            tv_total_null.setVisibility(View.INVISIBLE);
        } else {
            tv_total_null.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param index 图表中的下标(0~6)，对应日期存入 dateStrings
     * @return 1~31
     */
    public final String formatDay(int index) {
        String todayText = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The offset puts today at todayIndex: with todayIndex 3, indices 0..6 get offsets -3..3.
        String dateText = AdStatusHelper.addDays(todayText, index - todayIndex);
        dateStrings[index] = dateText;
        // Takes the third dash-separated part, so dateText must contain at least two dashes. A
        // leading zero is dropped: '07' becomes '7', while '17' is returned unchanged.
        String day = dateText.split("-")[2];
        if (day.charAt(0) == '0') {
            return day.replace("0", "");
        } else {
            return day;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // Shows the peCardNum preference (0 if unset) followed by the day unit.
        tv_card_num.setText(PreferenceUtil.getInt("peCardNum", 0) + "天");
        initLearnData();
        initChart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each flag is cleared before its query, so one change causes one refresh; the counts are
        // the DataBean rows whose isCollect or isLearnWord equals 1.
        if (App.getInstance().collectChanged) {
            App.getInstance().collectChanged = false;
            RealmResults<DataBean> collectList = realm.where(DataBean.class).equalTo("isCollect", 1).findAll();
            tv_collect_num.setText(String.valueOf(collectList.size()));
        }
        // The chart is rebuilt only when learnChanged is set; App raises it whenever the app comes
        // to the front, so a new statistics tab always fills it.
        if (App.getInstance().learnChanged) {
            App.getInstance().learnChanged = false;
            RealmResults<DataBean> learnedList = realm.where(DataBean.class).equalTo("isLearnWord", 1).findAll();
            tv_learned.setText(String.valueOf(learnedList.size()));
            refreshChart();
        }
    }
}
