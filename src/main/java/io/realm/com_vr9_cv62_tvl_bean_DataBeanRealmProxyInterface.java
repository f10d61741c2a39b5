/*
 * Declares get and set accessors for the DataBean fields: two strings, two lists, two single links
 * and two ints. The proxy and the model both implement it, so code written against DataBean can
 * reach its fields through either one.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.ExampleBean;
import com.vr9.cv62.tvl.bean.FrequentWord;
import com.vr9.cv62.tvl.bean.NoteBean;
import com.vr9.cv62.tvl.bean.RootItem;

/**
 * Field accessors of DataBean, implemented by the model and by its proxy.
 */
public interface com_vr9_cv62_tvl_bean_DataBeanRealmProxyInterface {
    public String realmGet$name_en();
    public void realmSet$name_en(String value);
    public String realmGet$spell_ap();
    public void realmSet$spell_ap(String value);
    /**
     * The list element types NoteBean and ExampleBean, and the linked types RootItem and
     * FrequentWord, are all among the mediator's eight model classes.
     */
    public RealmList<NoteBean> realmGet$note();
    public void realmSet$note(RealmList<NoteBean> value);
    public RealmList<ExampleBean> realmGet$example();
    public void realmSet$example(RealmList<ExampleBean> value);
    public RootItem realmGet$root();
    public void realmSet$root(RootItem value);
    public FrequentWord realmGet$frequent_word();
    public void realmSet$frequent_word(FrequentWord value);
    public int realmGet$isCollect();
    public void realmSet$isCollect(int value);
    public int realmGet$isLearnWord();
    public void realmSet$isLearnWord(int value);
}
