/*
 * Describes one vocabulary word as a Realm object: its spelling and phonetic text, a linked root,
 * a list of notes, exam frequency info, a list of example sentences, and two int flags for
 * collection and learning state. Each public getter and setter forwards to a matching
 * realmGet$/realmSet$ method. Those plain-field versions act only on an unmanaged instance,
 * because a Realm proxy subclass overrides them. Callers should go through the accessors so the
 * same code works on both managed and unmanaged objects.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_DataBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DataBean extends RealmObject implements com_vr9_cv62_tvl_bean_DataBeanRealmProxyInterface {

    public String name_en;//拼写

    /**
     * Single link to a RootItem, which stays null on an unmanaged instance until setRoot is
     * called.
     */
    public RootItem root;//词根

    public String spell_ap;//音标

    /**
     * RealmList fields start null on an unmanaged DataBean, so setNote or setExample must supply a
     * list before elements can be added through the getter.
     */
    public RealmList<NoteBean> note;//助记源由

    public FrequentWord frequent_word;//过级次数

    public RealmList<ExampleBean> example;//例句

    /**
     * Stored as an int, not a boolean, and the setter writes whatever value it is given without
     * checking its range.
     */
    public int isCollect;//是否收藏

    /**
     * Defaults to 0, so an object built with new starts as not learned.
     */
    public int isLearnWord;//0 :未学单词   1：已学单词

    /**
     * The instanceof check holds only for Realm's proxy subclass, which then binds itself to its
     * object context. An object made with new DataBean() stays unmanaged.
     */
    public DataBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<ExampleBean> getExample() {
        return realmGet$example();
    }

    public FrequentWord getFrequent_word() {
        return realmGet$frequent_word();
    }

    public int getIsCollect() {
        return realmGet$isCollect();
    }

    public int getIsLearnWord() {
        return realmGet$isLearnWord();
    }

    public String getName_en() {
        return realmGet$name_en();
    }

    public RealmList<NoteBean> getNote() {
        return realmGet$note();
    }

    public RootItem getRoot() {
        return realmGet$root();
    }

    public String getSpell_ap() {
        return realmGet$spell_ap();
    }

    public void setExample(RealmList<ExampleBean> example) {
        realmSet$example(example);
    }

    public void setFrequent_word(FrequentWord frequent_word) {
        realmSet$frequent_word(frequent_word);
    }

    public void setIsCollect(int isCollect) {
        realmSet$isCollect(isCollect);
    }

    public void setIsLearnWord(int isLearnWord) {
        realmSet$isLearnWord(isLearnWord);
    }

    public void setName_en(String name_en) {
        realmSet$name_en(name_en);
    }

    public void setNote(RealmList<NoteBean> note) {
        realmSet$note(note);
    }

    public void setRoot(RootItem root) {
        realmSet$root(root);
    }

    public void setSpell_ap(String spell_ap) {
        realmSet$spell_ap(spell_ap);
    }


    @Override
    public RealmList<ExampleBean> realmGet$example() {
        return example;
    }

    @Override
    public void realmSet$example(RealmList<ExampleBean> example) {
        this.example = example;
    }

    @Override
    public FrequentWord realmGet$frequent_word() {
        return frequent_word;
    }

    @Override
    public void realmSet$frequent_word(FrequentWord frequent_word) {
        this.frequent_word = frequent_word;
    }

    @Override
    public int realmGet$isCollect() {
        return isCollect;
    }

    @Override
    public void realmSet$isCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public int realmGet$isLearnWord() {
        return isLearnWord;
    }

    @Override
    public void realmSet$isLearnWord(int isLearnWord) {
        this.isLearnWord = isLearnWord;
    }

    @Override
    public String realmGet$name_en() {
        return name_en;
    }

    @Override
    public void realmSet$name_en(String name_en) {
        this.name_en = name_en;
    }

    @Override
    public RealmList<NoteBean> realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(RealmList<NoteBean> note) {
        this.note = note;
    }

    @Override
    public RootItem realmGet$root() {
        return root;
    }

    @Override
    public void realmSet$root(RootItem root) {
        this.root = root;
    }

    @Override
    public String realmGet$spell_ap() {
        return spell_ap;
    }

    @Override
    public void realmSet$spell_ap(String spell_ap) {
        this.spell_ap = spell_ap;
    }
}
