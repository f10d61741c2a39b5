/*
 * Describes a word root as a Realm object with a name string and a meaning string, linked from
 * DataBean's root field. The getters and setters forward to realmGet$/realmSet$ so a Realm proxy
 * can take over storage.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_RootItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RootItem extends RealmObject implements com_vr9_cv62_tvl_bean_RootItemRealmProxyInterface {
    public String root_name;
    public String root_mean;

    /**
     * The instanceof branch runs only for Realm's proxy subclass, which binds its object context.
     * A RootItem built with new keeps its values in its own fields.
     */
    public RootItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getRoot_mean() {
        return realmGet$root_mean();
    }

    public String getRoot_name() {
        return realmGet$root_name();
    }

    public void setRoot_mean(String root_mean) {
        realmSet$root_mean(root_mean);
    }

    public void setRoot_name(String root_name) {
        realmSet$root_name(root_name);
    }


    @Override
    public String realmGet$root_name() {
        return root_name;
    }

    @Override
    public void realmSet$root_name(String root_name) {
        this.root_name = root_name;
    }

    @Override
    public String realmGet$root_mean() {
        return root_mean;
    }

    @Override
    public void realmSet$root_mean(String root_mean) {
        this.root_mean = root_mean;
    }
}
