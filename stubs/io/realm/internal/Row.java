// Stand-in for Realm Java's io.realm.internal.Row: one row of a table, its cells addressed by
// column key.
package io.realm.internal;

public interface Row {
    Table getTable();

    /** The row's object key. */
    long getIndex();

    boolean isValid();

    String getString(long columnKey);

    void setString(long columnKey, String value);

    void setNull(long columnKey);

    long getLong(long columnKey);

    void setLong(long columnKey, long value);

    boolean getBoolean(long columnKey);

    void setBoolean(long columnKey, boolean value);

    OsList getModelList(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    void setLink(long columnKey, long targetKey);

    void nullifyLink(long columnKey);
}
