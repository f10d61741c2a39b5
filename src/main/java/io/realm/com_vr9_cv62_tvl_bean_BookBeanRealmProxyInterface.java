package io.realm;

/**
 * Field accessors of BookBean, implemented by the model and by its proxy.
 */
public interface com_vr9_cv62_tvl_bean_BookBeanRealmProxyInterface {
    public String realmGet$sentence_en();
    public void realmSet$sentence_en(String value);
    public String realmGet$book_name();
    public void realmSet$book_name(String value);
    public String realmGet$sentence_cn();
    public void realmSet$sentence_cn(String value);
}
