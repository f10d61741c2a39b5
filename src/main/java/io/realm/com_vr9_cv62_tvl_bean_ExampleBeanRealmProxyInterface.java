package io.realm;

/**
 * Field accessors of ExampleBean, implemented by the model and by its proxy.
 */
public interface com_vr9_cv62_tvl_bean_ExampleBeanRealmProxyInterface {
    public String realmGet$example_en();
    public void realmSet$example_en(String value);
    public String realmGet$example_cn();
    public void realmSet$example_cn(String value);
}
