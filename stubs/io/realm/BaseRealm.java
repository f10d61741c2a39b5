// Stand-in for Realm Java's io.realm.BaseRealm (Realm's native core does not load on the JVM):
// one open Realm on one thread. Its data lives in the in-memory store of its path
// (OsSharedRealm), which every Realm of that path in the process shares.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.List;

public abstract class BaseRealm {
    /**
     * Filled just before a proxy is constructed and cleared right after: the proxy's
     * realm$injectObjectContext reads its realm, row and column info from here.
     */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    public final long threadId;
    public final OsSharedRealm sharedRealm;
    final RealmProxyMediator mediator;
    private final String path;
    private final RealmSchema schema;

    BaseRealm(String path, RealmProxyMediator mediator) {
        this.path = path;
        this.mediator = mediator;
        this.threadId = Thread.currentThread().getId();
        OsSchemaInfo schemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
        this.sharedRealm = OsSharedRealm.getInstance(path, schemaInfo);
        this.schema = new RealmSchema(mediator, schemaInfo);
    }

    public String getPath() {
        return path;
    }

    /**
     * A Realm and its objects may only be used on the thread that opened it.
     */
    public void checkIfValid() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isFrozen() {
        return false;
    }

    public long getVersion() {
        return sharedRealm.getVersionID();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(schema.getClassName(clazz));
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    /**
     * Returns a new proxy of the given model class on the row with this key.
     */
    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        return mediator.newInstance(clazz, this, table.getUncheckedRow(rowKey), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean isAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
