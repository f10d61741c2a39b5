/*
 * Holds one Realm-stored sentence pair, an English sentence and a Chinese sentence tagged with a
 * book name. The public getters and setters forward to the realmGet$/realmSet$ accessors, and
 * those read and write the plain fields only when no Realm proxy subclass overrides them.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_BookBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BookBean extends RealmObject implements com_vr9_cv62_tvl_bean_BookBeanRealmProxyInterface {
    public String sentence_en;
    public String book_name;
    public String sentence_cn;

    /**
     * Realm builds its proxy subclasses through this constructor. The instanceof check lets a
     * proxy attach its object context, while a plain new BookBean() skips it.
     */
    public BookBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBook_name() {
        return realmGet$book_name();
    }

    public String getSentence_cn() {
        return realmGet$sentence_cn();
    }

    public String getSentence_en() {
        return realmGet$sentence_en();
    }

    public void setBook_name(String book_name) {
        realmSet$book_name(book_name);
    }

    public void setSentence_cn(String sentence_cn) {
        realmSet$sentence_cn(sentence_cn);
    }

    public void setSentence_en(String sentence_en) {
        realmSet$sentence_en(sentence_en);
    }

    /**
     * On an unmanaged object these bodies are the whole storage, but a Realm proxy replaces them,
     * so read values through the getters rather than the fields.
     */
    @Override
    public String realmGet$sentence_en() {
        return sentence_en;
    }

    @Override
    public void realmSet$sentence_en(String sentence_en) {
        this.sentence_en = sentence_en;
    }

    @Override
    public String realmGet$book_name() {
        return book_name;
    }

    @Override
    public void realmSet$book_name(String book_name) {
        this.book_name = book_name;
    }

    @Override
    public String realmGet$sentence_cn() {
        return sentence_cn;
    }

    @Override
    public void realmSet$sentence_cn(String sentence_cn) {
        this.sentence_cn = sentence_cn;
    }
}
