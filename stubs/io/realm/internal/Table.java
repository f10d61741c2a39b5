// Stand-in for Realm Java's io.realm.internal.Table (Realm's native core does not load on the
// JVM): the rows of one model class, in memory, in insertion order. Each row has one cell per
// property: a String, a Long, a Boolean, the object key of a linked row, or a list of keys.
// Changes are only allowed inside a write transaction of the table's store.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Table {
    /** Every table of the process; a table's native pointer is its position here. */
    private static final List<Table> tables = new ArrayList<>();

    private final OsSharedRealm sharedRealm;
    private final OsObjectSchemaInfo schemaInfo;
    private final long nativePtr;
    private final Map<Long, Object[]> rows = new LinkedHashMap<>();
    private long nextObjKey;
    private long modificationCount;

    Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schemaInfo) {
        this.sharedRealm = sharedRealm;
        this.schemaInfo = schemaInfo;
        synchronized (tables) {
            this.nativePtr = tables.size();
            tables.add(this);
        }
    }

    private static Table fromNativePtr(long nativePtr) {
        synchronized (tables) {
            return tables.get((int) nativePtr);
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return schemaInfo.getClassName();
    }

    /** The column key of the primary key, or -1 when the class has none. */
    public long getPrimaryKeyColumnKey() {
        for (OsObjectSchemaInfo.Property property : schemaInfo.getProperties()) {
            if (property.isPrimaryKey) {
                return property.columnKey;
            }
        }
        return -1;
    }

    /** Grows with every change, so results can tell when to look again. */
    public long getModificationCount() {
        return modificationCount;
    }

    public List<Long> getRowKeys() {
        return new ArrayList<>(rows.keySet());
    }

    public boolean hasRow(long objKey) {
        return rows.containsKey(objKey);
    }

    public UncheckedRow getUncheckedRow(long objKey) {
        return new UncheckedRow(this, objKey);
    }

    long createRow() {
        checkWritable();
        List<OsObjectSchemaInfo.Property> properties = schemaInfo.getProperties();
        Object[] cells = new Object[properties.size()];
        for (OsObjectSchemaInfo.Property property : properties) {
            if (property.type == RealmFieldType.LIST) {
                cells[(int) property.columnKey] = new ArrayList<Long>();
            } else if (property.isRequired && property.type == RealmFieldType.INTEGER) {
                cells[(int) property.columnKey] = 0L;
            } else if (property.isRequired && property.type == RealmFieldType.BOOLEAN) {
                cells[(int) property.columnKey] = false;
            }
        }
        long objKey = nextObjKey++;
        rows.put(objKey, cells);
        modificationCount++;
        return objKey;
    }

    long createRowWithPrimaryKey(long primaryKeyColumnKey, Object primaryKeyValue) {
        checkWritable();
        if (findFirst(primaryKeyColumnKey, primaryKeyValue) != -1) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long objKey = createRow();
        rows.get(objKey)[(int) primaryKeyColumnKey] = primaryKeyValue;
        return objKey;
    }

    public void removeRow(long objKey) {
        checkWritable();
        cells(objKey);
        rows.remove(objKey);
        modificationCount++;
    }

    /** Removes every row of this table. */
    public void clear() {
        checkWritable();
        rows.clear();
        modificationCount++;
    }

    public Object getValue(long columnKey, long objKey) {
        return cells(objKey)[(int) columnKey];
    }

    /** A list value is stored as a copy. */
    public void setValue(long columnKey, long objKey, Object value) {
        checkWritable();
        Object[] cells = cells(objKey);
        cells[(int) columnKey] = value instanceof List ? new ArrayList<>((List<?>) value) : value;
        modificationCount++;
    }

    void beforeListChange() {
        checkWritable();
        modificationCount++;
    }

    private Object[] cells(long objKey) {
        Object[] cells = rows.get(objKey);
        if (cells == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return cells;
    }

    private void checkWritable() {
        if (!sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (Objects.equals(row.getValue()[(int) columnKey], value)) {
                return row.getKey();
            }
        }
        return -1;
    }

    /** The key of the first row whose cell is null, or -1. */
    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    /** The key of the first row whose cell holds this string, or -1. */
    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public void setNull(long columnKey, long objKey, boolean isDefault) {
        setValue(columnKey, objKey, null);
    }

    public void setString(long columnKey, long objKey, String value, boolean isDefault) {
        setValue(columnKey, objKey, value);
    }

    public void setLong(long columnKey, long objKey, long value, boolean isDefault) {
        setValue(columnKey, objKey, value);
    }

    public void setBoolean(long columnKey, long objKey, boolean value, boolean isDefault) {
        setValue(columnKey, objKey, value);
    }

    public void setLink(long columnKey, long objKey, long targetKey, boolean isDefault) {
        setValue(columnKey, objKey, targetKey);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return fromNativePtr(nativeTablePtr).findFirstNull(columnKey);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return fromNativePtr(nativeTablePtr).findFirstString(columnKey, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objKey, String value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objKey, long value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objKey, boolean value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objKey, value);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objKey, long targetKey, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objKey, targetKey);
    }
}
