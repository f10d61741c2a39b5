/*
 * Declares a getter and setter for each of the eight NoteRecordInfo fields: String for id, title,
 * remake, date and time, long for selectTime and startTime, and boolean for isClick.
 */
package io.realm;

/**
 * Field accessors implemented by com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy.
 */
public interface com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxyInterface {
    String realmGet$date();

    String realmGet$id();

    boolean realmGet$isClick();

    String realmGet$remake();

    long realmGet$selectTime();

    long realmGet$startTime();

    String realmGet$time();

    String realmGet$title();

    void realmSet$date(String value);

    void realmSet$id(String value);

    void realmSet$isClick(boolean value);

    void realmSet$remake(String value);

    void realmSet$selectTime(long value);

    void realmSet$startTime(long value);

    void realmSet$time(String value);

    void realmSet$title(String value);
}
