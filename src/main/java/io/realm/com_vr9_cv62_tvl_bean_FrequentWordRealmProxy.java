/*
 * Binds FrequentWord objects to rows of the FrequentWord table, which has two nullable string
 * columns, level and times. A proxy is built by newProxyInstance, which fills a thread-local
 * object context; realm$injectObjectContext then reads that context to set columnInfo and
 * proxyState, and every accessor reaches the row through those two fields. Rows are created in
 * three ways: JSON import, copyOrUpdate with copy, and insert. The last two record each source
 * object in a cache owned by the caller. FrequentWordColumnInfo maps field names to the column
 * indices found in the schema, and equality and hashing follow row identity, not field values.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.FrequentWord;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for FrequentWord, the exam level and times of a word, linked from DataBean.frequent_word. Its values live in the stored row.
 */
public class com_vr9_cv62_tvl_bean_FrequentWordRealmProxy extends FrequentWord
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_FrequentWordRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the column indices of level and times; set by realm$injectObjectContext and read by
     * every accessor.
     */
    public FrequentWordColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags of this proxy. It stays null until
     * realm$injectObjectContext runs, which is how that method tells a first call from a repeat.
     */
    public ProxyState<FrequentWord> proxyState;

    public com_vr9_cv62_tvl_bean_FrequentWordRealmProxy() {
        // Relies on realm$injectObjectContext having set proxyState before this body runs, or this
        // call throws a NullPointerException. Finishing construction moves the setters from
        // default-value writes to checked row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy, so a later call cannot swap in whatever the thread-local
        // context holds by then.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance filled this context on the same thread just before constructing, so it
        // carries the realm, row and column info meant for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FrequentWordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FrequentWord>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$level() {
        // Fails before the row is read if the realm is no longer usable.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.levelIndex);
    }

    @Override
    public void realmSet$level(String value) {
        // During construction the write is dropped unless the context accepted default values.
        // newProxyInstance always passes false, so proxies it builds drop such writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                // The final true marks this as a default-value write, unlike the plain row writes
                // used after construction.
                row.getTable().setNull(columnInfo.levelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, every write first checks the realm and then stores either null or
        // the string.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.levelIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.levelIndex, value);
    }

    @Override
    public String realmGet$times() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.timesIndex);
    }

    @Override
    public void realmSet$times(String value) {
        // Follows the same construction rule as realmSet$level, applied to the times column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.timesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.timesIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.timesIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for two persisted properties and no computed ones. On each string, the three false
        // flags mark it as not a primary key, not indexed and not required, so level and times may
        // hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FrequentWord", false, 2, 0);
        builder.addPersistedProperty("", "level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "times", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the current column indices for level and times in the given schema.
     */
    public static FrequentWordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FrequentWordColumnInfo(schemaInfo);
    }

    /**
     * Creates a new FrequentWord row from json. Keys absent from json leave the field as created; a JSON null
     * clears a string.
     */
    public static FrequentWord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Always makes a new row, so importing the same json twice yields two rows; the setters
        // below then write to this managed object.
        final FrequentWord obj = realm.createObjectInternal(FrequentWord.class, true, Collections.<String>emptyList());
        // has separates a missing key from a key holding JSON null. A missing key skips the setter
        // and a null stores null. For example, {"level":"A"} sets level and leaves times as
        // created.
        if (json.has("level")) {
            if (json.isNull("level")) {
                obj.realmSet$level(null);
            } else {
                obj.realmSet$level(json.getString("level"));
            }
        }
        if (json.has("times")) {
            if (json.isNull("times")) {
                obj.realmSet$times(null);
            } else {
                obj.realmSet$times(json.getString("times"));
            }
        }
        return obj;
    }

    /**
     * A proxy of a Realm at the same path is returned as it is; an unmanaged object is copied as a
     * new row.
     */
    public static FrequentWord copyOrUpdate(Realm realm, FrequentWordColumnInfo columnInfo, FrequentWord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch, so they are copied into a new row unless the cache
        // already holds them.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            if (otherRealm != null) {
                // A live object from another thread's instance is refused rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same thread and the same file, the object is already managed here, so no
                // row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache lasts for one copy pass, so a source object met twice produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FrequentWord) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects both strings, nulls included, in an OsObjectBuilder and creates the row in one
     * step, then wraps that row in a fresh proxy.
     */
    public static FrequentWord copy(Realm realm, FrequentWordColumnInfo columnInfo, FrequentWord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(FrequentWord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.levelIndex, newObject.realmGet$level());
        builder.addString(columnInfo.timesIndex, newObject.realmGet$times());
        com_vr9_cv62_tvl_bean_FrequentWordRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that a later copyOrUpdate with the same cache returns this copy instead of
        // copying again.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row and returns its key; a proxy of a Realm at the same path returns
     * its own key. Null strings are not written.
     */
    public static long insert(Realm realm, FrequentWord object, Map<RealmModel, Long> cache) {
        // A live managed object from the same file returns its existing key and writes nothing, so
        // insert does not duplicate it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(FrequentWord.class);
        long tableNativePtr = table.getNativePtr();
        FrequentWordColumnInfo columnInfo = (FrequentWordColumnInfo) realm.getSchema().getColumnInfo(FrequentWord.class);
        // The row is created first so that its key can be cached and used for the column writes
        // below.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$level = object.realmGet$level();
        // Skipping null leaves the column at the value the new row was created with.
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelIndex, objKey, realmGet$level, false);
        }
        String realmGet$times = object.realmGet$times();
        if (realmGet$times != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timesIndex, objKey, realmGet$times, false);
        }
        return objKey;
    }

    public static com_vr9_cv62_tvl_bean_FrequentWordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes acceptDefaultValue as false and excludes no fields, so setters called during
        // construction leave the row alone.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FrequentWord.class), false, Collections.<String>emptyList());
        com_vr9_cv62_tvl_bean_FrequentWordRealmProxy proxyObject = new com_vr9_cv62_tvl_bean_FrequentWordRealmProxy();
        // Cleared right after construction, so a later proxy on this thread cannot pick up this
        // realm and row.
        objectContext.clear();
        return proxyObject;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to int by xoring its high half into its low half. For example, 5
        // gives 5, while 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row: same class, file path, realm
        // version, table name and row index. Field values are not compared.
        if (this == o) return true;
        if (o == null || com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.class != o.getClass()) return false;

        com_vr9_cv62_tvl_bean_FrequentWordRealmProxy other = (com_vr9_cv62_tvl_bean_FrequentWordRealmProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = other.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Instances at different versions compare unequal even for the same row. hashCode leaves
        // the version out, which still gives equal objects equal hashes.
        if (realm.getVersion() != otherRealm.getVersion()) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow().getIndex() == other.proxyState.getRow().getIndex();
    }

    /**
     * Holds the column index of each FrequentWord field as found in the open schema.
     */
    public static final class FrequentWordColumnInfo extends ColumnInfo {
        public long levelIndex;
        public long timesIndex;

        public FrequentWordColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FrequentWord");
            // addColumnDetails records the field name against its schema column and returns the
            // index that the accessors use.
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.timesIndex = addColumnDetails("times", "times", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be FrequentWordColumnInfo, or these casts throw; both indices
            // are then copied from src to dst.
            final FrequentWordColumnInfo src = (FrequentWordColumnInfo) rawSrc;
            final FrequentWordColumnInfo dst = (FrequentWordColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.timesIndex = src.timesIndex;
        }
    }
}
