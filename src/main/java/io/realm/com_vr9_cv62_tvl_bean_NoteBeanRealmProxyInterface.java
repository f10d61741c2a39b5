package io.realm;

/**
 * Field accessors of NoteBean, implemented by the model and by its proxy.
 */
public interface com_vr9_cv62_tvl_bean_NoteBeanRealmProxyInterface {
    public String realmGet$character();
    public void realmSet$character(String value);
    public String realmGet$mean();
    public void realmSet$mean(String value);
}
