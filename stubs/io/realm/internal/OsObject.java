// Stand-in for Realm Java's io.realm.internal.OsObject: creates rows in an in-memory table.
package io.realm.internal;

public class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.createRow();
    }

    /**
     * A primary key already in the table throws RealmPrimaryKeyConstraintException.
     */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        return table.createRowWithPrimaryKey(primaryKeyColumnKey, primaryKeyValue);
    }
}
