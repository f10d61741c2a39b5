// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: collects the values of
// a row, then creates the row (or updates the row with the same primary key) in one go.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored in this stub, so every collected value is written even when it
     * is unchanged. Realm instead skips values equal to those already stored when
     * ImportFlag.CHECK_SAME_VALUES_BEFORE_SET is given.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : Long.valueOf(value.longValue()));
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    /** Links the row of a managed object. */
    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : rowKey(value));
    }

    /** Lists the rows of managed objects. */
    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Long> rowKeys = new ArrayList<>();
        for (T item : list) {
            rowKeys.add(rowKey(item));
        }
        values.put(columnKey, rowKeys);
    }

    public UncheckedRow createNewObject() {
        long primaryKeyColumnKey = table.getPrimaryKeyColumnKey();
        long objKey = primaryKeyColumnKey < 0
                ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, values.get(primaryKeyColumnKey));
        write(objKey);
        return table.getUncheckedRow(objKey);
    }

    /** Writes the values into the existing row with the same primary key. */
    public void updateExistingObject() {
        long primaryKeyColumnKey = table.getPrimaryKeyColumnKey();
        Object primaryKeyValue = values.get(primaryKeyColumnKey);
        // This stub finds the existing row only by a null or String primary key value, while Realm
        // also updates objects whose primary key is an integer.
        long objKey = primaryKeyValue == null
                ? table.findFirstNull(primaryKeyColumnKey)
                : table.findFirstString(primaryKeyColumnKey, (String) primaryKeyValue);
        write(objKey);
    }

    private void write(long objKey) {
        for (Map.Entry<Long, Object> value : values.entrySet()) {
            table.setValue(value.getKey(), objKey, value.getValue());
        }
    }

    private static long rowKey(RealmModel object) {
        return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
    }
}
