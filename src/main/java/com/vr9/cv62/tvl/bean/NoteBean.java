/*
 * Pairs a part-of-speech string with a mean string as a Realm object that DataBean holds in its
 * note list. Access goes through getters and setters that call realmGet$/realmSet$, so Realm's
 * proxy can override the storage.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_NoteBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NoteBean extends RealmObject implements com_vr9_cv62_tvl_bean_NoteBeanRealmProxyInterface {

    public String character;//词性
    public String mean;//助记源由

    /**
     * Only a Realm proxy passes the instanceof test and injects its object context, so new
     * NoteBean() stays unmanaged.
     */
    public NoteBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCharacter() {
        return realmGet$character();
    }

    public String getMean() {
        return realmGet$mean();
    }

    public void setCharacter(String character) {
        realmSet$character(character);
    }

    public void setMean(String mean) {
        realmSet$mean(mean);
    }

    @Override
    public String realmGet$character() {
        return character;
    }

    @Override
    public void realmSet$character(String character) {
        this.character = character;
    }

    @Override
    public String realmGet$mean() {
        return mean;
    }

    @Override
    public void realmSet$mean(String mean) {
        this.mean = mean;
    }
}
