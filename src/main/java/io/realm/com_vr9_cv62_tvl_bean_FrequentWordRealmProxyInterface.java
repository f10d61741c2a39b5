package io.realm;

/**
 * Field accessors of FrequentWord, implemented by the model and by its proxy.
 */
public interface com_vr9_cv62_tvl_bean_FrequentWordRealmProxyInterface {
    public String realmGet$level();
    public void realmSet$level(String value);
    public String realmGet$times();
    public void realmSet$times(String value);
}
