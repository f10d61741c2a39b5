package com.vr9.cv62.tvl.bean;

/**
 * One slot of the statistics chart: the day of month shown under it, its date (yyyy-MM-dd) and the
 * words learned that day. Not a RealmObject.
 */
public class LearnData {

    public String day;//图表下标文字
    public String date;//日期
    public int learnNum;//学习数

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(int learnNum) {
        this.learnNum = learnNum;
    }
}
