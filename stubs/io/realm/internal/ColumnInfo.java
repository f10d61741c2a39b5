// Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column keys of one model class, by
// field name (queries and sorting find their columns here).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> columnKeys;

    protected ColumnInfo(int mapSize) {
        this.columnKeys = new HashMap<>(mapSize);
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long columnKey = objectSchemaInfo.getProperty(internalName).columnKey;
        columnKeys.put(javaName, columnKey);
        return columnKey;
    }

    /**
     * The column key of the field, or -1 when the class has no such field.
     */
    public long getColumnKey(String javaName) {
        Long columnKey = columnKeys.get(javaName);
        return columnKey == null ? -1 : columnKey;
    }

    protected abstract void copyColumnInfo(ColumnInfo src, ColumnInfo dst);
}
