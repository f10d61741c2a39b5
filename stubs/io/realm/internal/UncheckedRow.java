// Stand-in for Realm Java's io.realm.internal.UncheckedRow: a row of an in-memory table, found by
// its object key.
package io.realm.internal;

public class UncheckedRow implements Row {
    private final Table table;
    private final long objKey;

    UncheckedRow(Table table, long objKey) {
        this.table = table;
        this.objKey = objKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return objKey;
    }

    @Override
    public boolean isValid() {
        return table.hasRow(objKey);
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.getValue(columnKey, objKey);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setValue(columnKey, objKey, value);
    }

    @Override
    public void setNull(long columnKey) {
        table.setValue(columnKey, objKey, null);
    }

    @Override
    public long getLong(long columnKey) {
        return (Long) table.getValue(columnKey, objKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.setValue(columnKey, objKey, value);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return (Boolean) table.getValue(columnKey, objKey);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setValue(columnKey, objKey, value);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.getValue(columnKey, objKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        return (Long) table.getValue(columnKey, objKey);
    }

    @Override
    public void setLink(long columnKey, long targetKey) {
        // Any key is stored; unlike Realm's core, which rejects a link to an object key missing
        // from the target table, this stub checks nothing about targetKey.
        table.setValue(columnKey, objKey, targetKey);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.setValue(columnKey, objKey, null);
    }
}
