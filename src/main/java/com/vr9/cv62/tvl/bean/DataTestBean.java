/*
 * Carries one quiz item in memory: the word, its phonetic text, the option strings and an answer
 * value. It is not a Realm object, so its accessors read and write the fields directly.
 */
package com.vr9.cv62.tvl.bean;

public class DataTestBean {

    public int answer;//正确答案
    public String correct;//为干扰项或正确选项
    public String name_en;//单词
    public String[] select;//选择选项
    public String spell_ap;//音标

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this bean.
     */
    public String[] getSelect() {
        return select;
    }

    public void setSelect(String[] select) {
        this.select = select;
    }

    public String getSpell_ap() {
        return spell_ap;
    }

    public void setSpell_ap(String spell_ap) {
        this.spell_ap = spell_ap;
    }
}
