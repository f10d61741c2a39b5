package io.realm;

/**
 * Field accessors of HistoryData, implemented by the model and by its proxy.
 */
public interface com_vr9_cv62_tvl_bean_HistoryDataRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public int realmGet$learnNum();
    public void realmSet$learnNum(int value);
}
