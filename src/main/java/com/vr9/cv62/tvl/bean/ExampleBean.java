/*
 * Stores one example sentence, English text plus its Chinese explanation, in a Realm object that
 * DataBean keeps in a RealmList. Every public accessor passes through the realmGet$/realmSet$ pair
 * for its field.
 */
package com.vr9.cv62.tvl.bean;

import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_ExampleBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ExampleBean extends RealmObject implements com_vr9_cv62_tvl_bean_ExampleBeanRealmProxyInterface {

    public String example_en;//例句

    public String example_cn;//例句解释

    /**
     * A Realm proxy instance injects its object context here. An ExampleBean created with new is
     * unmanaged and holds its text in the plain fields.
     */
    public ExampleBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getExample_cn() {
        return realmGet$example_cn();
    }

    public String getExample_en() {
        return realmGet$example_en();
    }

    public void setExample_cn(String example_cn) {
        realmSet$example_cn(example_cn);
    }

    public void setExample_en(String example_en) {
        realmSet$example_en(example_en);
    }

    @Override
    public String realmGet$example_en() {
        return example_en;
    }

    @Override
    public void realmSet$example_en(String example_en) {
        this.example_en = example_en;
    }

    @Override
    public String realmGet$example_cn() {
        return example_cn;
    }

    @Override
    public void realmSet$example_cn(String example_cn) {
        this.example_cn = example_cn;
    }
}
