// Stand-in for Realm Java's io.realm.internal.OsSharedRealm (Realm's native core does not load on
// the JVM): the in-memory store of one Realm path, shared by every Realm of that path in the
// process. It holds one table per model class and the write-transaction state.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> stores = new HashMap<>();

    private final String path;
    private final Map<String, Table> tables = new HashMap<>();
    private boolean inTransaction;
    private long version;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    public static synchronized OsSharedRealm getInstance(String path, OsSchemaInfo schemaInfo) {
        OsSharedRealm store = stores.get(path);
        if (store == null) {
            store = new OsSharedRealm(path);
            stores.put(path, store);
        }
        for (OsObjectSchemaInfo objectSchemaInfo : schemaInfo.getObjectSchemaInfos()) {
            if (!store.tables.containsKey(objectSchemaInfo.getClassName())) {
                store.tables.put(objectSchemaInfo.getClassName(), new Table(store, objectSchemaInfo));
            }
        }
        return store;
    }

    public Table getTable(String className) {
        return tables.get(className);
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        version++;
    }

    /**
     * The same for every Realm of this store; it changes with each commit.
     */
    public Long getVersionID() {
        return version;
    }
}
