// Stand-in for Realm Java's io.realm.RealmResults (Realm's native core does not load on the JVM):
// the rows matching a query, in insertion order or sorted. It follows changes to its table; an
// iterator walks the rows as they were when it started, so deleting while iterating is safe.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<RealmQuery.Condition> conditions;
    private final long sortColumnKey;
    private final Sort sortOrder;
    private List<Long> rowKeys;
    private long rowKeysTableVersion = -1;

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, List<RealmQuery.Condition> conditions, long sortColumnKey, Sort sortOrder) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.conditions = conditions;
        this.sortColumnKey = sortColumnKey;
        this.sortOrder = sortOrder;
    }

    @Override
    public E get(int location) {
        return realm.get(clazz, rowKeys().get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rowKeys().size();
    }

    @Override
    public Iterator<E> iterator() {
        final Iterator<Long> snapshot = new ArrayList<>(rowKeys()).iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public E next() {
                return realm.get(clazz, snapshot.next(), false, Collections.<String>emptyList());
            }
        };
    }

    /**
     * A new result set of the same rows ordered by the field; this one keeps its order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        long columnKey = RealmQuery.columnKey(realm.getSchema().getColumnInfo(clazz), table, fieldName);
        return new RealmResults<>(realm, clazz, table, conditions, columnKey, sortOrder);
    }

    private List<Long> rowKeys() {
        realm.checkIfValid();
        // The cache is rebuilt as soon as the shared table changes, so a Realm instance on another
        // thread sees writes at once, even before they are committed. In Realm, another thread's
        // writes show only after they are committed and that instance refreshes.
        if (rowKeys != null && rowKeysTableVersion == table.getModificationCount()) {
            return rowKeys;
        }
        List<Long> keys = new ArrayList<>();
        for (long rowKey : table.getRowKeys()) {
            boolean matches = true;
            for (RealmQuery.Condition condition : conditions) {
                if (!condition.matches(table.getValue(condition.columnKey, rowKey))) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                keys.add(rowKey);
            }
        }
        if (sortColumnKey >= 0) {
            Comparator<Long> order = new Comparator<Long>() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public int compare(Long a, Long b) {
                    Comparable x = (Comparable) table.getValue(sortColumnKey, a);
                    Comparable y = (Comparable) table.getValue(sortColumnKey, b);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    return x.compareTo(y);
                }
            };
            keys.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        rowKeys = keys;
        rowKeysTableVersion = table.getModificationCount();
        return rowKeys;
    }
}
