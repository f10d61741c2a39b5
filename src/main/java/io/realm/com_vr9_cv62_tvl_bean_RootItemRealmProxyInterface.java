package io.realm;

/**
 * Field accessors of RootItem, implemented by the model and by its proxy.
 */
public interface com_vr9_cv62_tvl_bean_RootItemRealmProxyInterface {
    public String realmGet$root_name();
    public void realmSet$root_name(String value);
    public String realmGet$root_mean();
    public void realmSet$root_mean(String value);
}
