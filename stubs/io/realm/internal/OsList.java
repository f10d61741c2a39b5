// Stand-in for Realm Java's io.realm.internal.OsList: the list held in one cell of a row: row
// keys of linked objects, or long values.
package io.realm.internal;

import java.util.List;

public class OsList {
    private final Table table;
    private final List<Long> values;

    @SuppressWarnings("unchecked")
    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.getTable();
        // Binds to the cell's current list; once Table.setValue stores a copy in that cell,
        // changes here miss the row, unlike Realm's list, which follows the column.
        this.values = (List<Long>) table.getValue(columnKey, row.getIndex());
    }

    public long size() {
        return values.size();
    }

    public long getRowKey(long pos) {
        return values.get((int) pos);
    }

    public void addRow(long targetKey) {
        table.beforeListChange();
        values.add(targetKey);
    }

    public void setRow(long pos, long targetKey) {
        table.beforeListChange();
        values.set((int) pos, targetKey);
    }

    public void removeAll() {
        table.beforeListChange();
        values.clear();
    }

    public Object getValue(long pos) {
        return values.get((int) pos);
    }

    public void addLong(long value) {
        table.beforeListChange();
        values.add(value);
    }

    public void setLong(long pos, long value) {
        table.beforeListChange();
        values.set((int) pos, value);
    }

    public void insertLong(long pos, long value) {
        table.beforeListChange();
        values.add((int) pos, value);
    }
}
