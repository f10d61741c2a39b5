// Stand-in for Realm Java's io.realm.RealmQuery (Realm's native core does not load on the JVM):
// equality conditions on one table; each condition narrows this query in place.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final ColumnInfo columnInfo;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.columnInfo = realm.getSchema().getColumnInfo(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        conditions.add(new Condition(columnKey(columnInfo, table, fieldName), value));
        return this;
    }

    /**
     * Compared with integer cells by value.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        realm.checkIfValid();
        conditions.add(new Condition(columnKey(columnInfo, table, fieldName), value));
        return this;
    }

    /**
     * The matching rows in insertion order.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, table, new ArrayList<>(conditions), -1, null);
    }

    /**
     * Only a field name of the class itself resolves here, so a linked field path such as
     * "owner.name", which Realm's queries accept, throws IllegalArgumentException in this stub.
     */
    static long columnKey(ColumnInfo columnInfo, Table table, String fieldName) {
        long columnKey = columnInfo.getColumnKey(fieldName);
        if (columnKey < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + table.getName() + "'.");
        }
        return columnKey;
    }

    static final class Condition {
        final long columnKey;
        final Object value;

        Condition(long columnKey, Object value) {
            this.columnKey = columnKey;
            this.value = value;
        }

        boolean matches(Object cell) {
            if (value instanceof Number && cell instanceof Number) {
                return ((Number) value).longValue() == ((Number) cell).longValue();
            }
            return Objects.equals(value, cell);
        }
    }
}
