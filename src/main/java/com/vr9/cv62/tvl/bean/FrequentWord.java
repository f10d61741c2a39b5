/*
 * Records a level string and a times string for a word's exam frequency, as a Realm object linked
 * from DataBean. The getters and setters forward to realmGet$/realmSet$ so a Realm proxy can
 * substitute its own reads and writes.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_FrequentWordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FrequentWord extends RealmObject implements com_vr9_cv62_tvl_bean_FrequentWordRealmProxyInterface {

    public String level;
    /**
     * Kept as text rather than a number, so a caller must parse the count before doing arithmetic
     * with it.
     */
    public String times;

    public FrequentWord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLevel() {
        return realmGet$level();
    }

    public String getTimes() {
        return realmGet$times();
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    public void setTimes(String times) {
        realmSet$times(times);
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public String realmGet$times() {
        return times;
    }

    @Override
    public void realmSet$times(String times) {
        this.times = times;
    }
}
