/*
 * Holds a date string paired with a learned count as a Realm object. It is reached through getters
 * and setters that forward to the realmGet$/realmSet$ accessors, so a Realm proxy can override
 * where values live.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_HistoryDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HistoryData extends RealmObject implements com_vr9_cv62_tvl_bean_HistoryDataRealmProxyInterface {

    /**
     * No format is enforced here, and the setter stores whatever string it gets.
     */
    public String date;

    /**
     * Defaults to 0 on an unmanaged instance until setLearnNum is called.
     */
    public int learnNum;

    /**
     * Only Realm's proxy subclass takes this branch to inject its object context.
     */
    public HistoryData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDate() {
        return realmGet$date();
    }

    public int getLearnNum() {
        return realmGet$learnNum();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setLearnNum(int learnNum) {
        realmSet$learnNum(learnNum);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public int realmGet$learnNum() {
        return learnNum;
    }

    @Override
    public void realmSet$learnNum(int learnNum) {
        this.learnNum = learnNum;
    }
}
