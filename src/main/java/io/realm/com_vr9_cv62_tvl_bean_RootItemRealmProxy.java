/*
 * Maps RootItem's two nullable string fields onto a stored table row, and builds such rows from
 * JSON, from unmanaged objects, or by direct insert. A proxy gets its realm, row and column keys
 * from a per-thread object context. newProxyInstance fills that context just before construction
 * and clears it right after, and realm$injectObjectContext copies it into proxyState. After
 * construction, reads and writes go straight to the row once the Realm has been checked as usable.
 * RootItemColumnInfo holds the column keys that the accessors and the static writers use.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.RootItem;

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
 * Realm proxy for RootItem, the root of a word, linked from DataBean.root. Its values live in the stored row.
 */
public class com_vr9_cv62_tvl_bean_RootItemRealmProxy extends RootItem
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_RootItemRealmProxyInterface {

    /**
     * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public RootItemColumnInfo columnInfo;
    public ProxyState<RootItem> proxyState;

    /**
     * The body reads proxyState, so realm$injectObjectContext must already have set it. After
     * setConstructionFinished, the setters write straight to the row instead of taking the
     * default-value path.
     */
    public com_vr9_cv62_tvl_bean_RootItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so the context is copied in only once per proxy.
        if (this.proxyState != null) {
            return;
        }
        // This is the per-thread context that newProxyInstance filled; its acceptDefaultValue flag
        // decides whether setter calls made during construction are kept.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RootItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RootItem>(this);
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
    public String realmGet$root_name() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, so no stale
        // row is read.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.rootNameIndex);
    }

    @Override
    public void realmSet$root_name(String value) {
        // During construction a value is kept only if acceptDefaultValue is set, and it is written
        // through the table with the default flag true. A proxy made by newProxyInstance passes
        // false, so any value set during its construction is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // A null is stored as a null cell; the column is declared not required, so it accepts
            // one.
            if (value == null) {
                row.getTable().setNull(columnInfo.rootNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rootNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.rootNameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.rootNameIndex, value);
    }

    @Override
    public String realmGet$root_mean() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.rootMeanIndex);
    }

    @Override
    public void realmSet$root_mean(String value) {
        // Same construction rule as realmSet$root_name, applied to the root_mean column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.rootMeanIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rootMeanIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.rootMeanIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.rootMeanIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 2 persisted and 0 computed properties, matching the two calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RootItem", false, 2, 0);
        // The three false flags leave the column with no primary key, no index and not required,
        // so nulls may be stored.
        builder.addPersistedProperty("", "root_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "root_mean", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RootItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RootItemColumnInfo(schemaInfo);
    }

    /**
     * Creates a new RootItem row from json. Keys absent from json leave the field as created; a JSON null
     * clears a string.
     */
    public static RootItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The update flag is never read: the schema has no primary key to match on, so each call
        // creates a new row, with default values accepted.
        final RootItem obj = realm.createObjectInternal(RootItem.class, true, Collections.<String>emptyList());
        if (json.has("root_name")) {
            if (json.isNull("root_name")) {
                obj.realmSet$root_name(null);
            } else {
                obj.realmSet$root_name(json.getString("root_name"));
            }
        }
        if (json.has("root_mean")) {
            if (json.isNull("root_mean")) {
                obj.realmSet$root_mean(null);
            } else {
                obj.realmSet$root_mean(json.getString("root_mean"));
            }
        }
        return obj;
    }

    /**
     * A proxy of a Realm at the same path is returned as it is; an unmanaged object is copied as a
     * new row.
     */
    public static RootItem copyOrUpdate(Realm realm, RootItemColumnInfo columnInfo, RootItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied as new rows; a live proxy owned by
        // another thread is refused.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm's file, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object copied in this pass to its new proxy, so an object
        // reached twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RootItem) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RootItem copy(Realm realm, RootItemColumnInfo columnInfo, RootItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RootItem.class);
        // Both values are collected in the builder and written together by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.rootNameIndex, newObject.realmGet$root_name());
        builder.addString(columnInfo.rootMeanIndex, newObject.realmGet$root_mean());
        com_vr9_cv62_tvl_bean_RootItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after the row exists, so a later lookup in copyOrUpdate for the same source
        // returns this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row and returns its key; a proxy of a Realm at the same path returns
     * its own key. Null strings are not written.
     */
    public static long insert(Realm realm, RootItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(RootItem.class);
        // The native pointer is fetched once and reused by each nativeSetString call.
        long tableNativePtr = table.getNativePtr();
        RootItemColumnInfo columnInfo = (RootItemColumnInfo) realm.getSchema().getColumnInfo(RootItem.class);
        // The key is cached before the fields are written; a null field is skipped, so that column
        // keeps the new row's initial value.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$root_name = object.realmGet$root_name();
        if (realmGet$root_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootNameIndex, objKey, realmGet$root_name, false);
        }
        String realmGet$root_mean = object.realmGet$root_mean();
        if (realmGet$root_mean != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootMeanIndex, objKey, realmGet$root_mean, false);
        }
        return objKey;
    }

    public static com_vr9_cv62_tvl_bean_RootItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so values set while the proxy is being built are not
        // written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RootItem.class), false, Collections.<String>emptyList());
        com_vr9_cv62_tvl_bean_RootItemRealmProxy proxyObject = new com_vr9_cv62_tvl_bean_RootItemRealmProxy();
        // Cleared so that a later construction on this thread does not pick up this row.
        objectContext.clear();
        return proxyObject;
    }

    @Override
    public int hashCode() {
        // Identity comes from the Realm path, the table name and the row index, not from the
        // stored strings, so the hash stays the same when field values change.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its halves; for index 5 the high half is 0,
        // so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so an unmanaged RootItem never equals a proxy.
        if (o == null || com_vr9_cv62_tvl_bean_RootItemRealmProxy.class != o.getClass()) return false;

        com_vr9_cv62_tvl_bean_RootItemRealmProxy other = (com_vr9_cv62_tvl_bean_RootItemRealmProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = other.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Also requires the same Realm version, which hashCode leaves out; equal objects still
        // share a hash because hashCode uses only fields that equals also checks.
        if (realm.getVersion() != otherRealm.getVersion()) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both proxies point at the same row index of the same table.
        return proxyState.getRow().getIndex() == other.proxyState.getRow().getIndex();
    }

    /**
     * Holds one column key per field, looked up by name in the schema's RootItem entry.
     */
    public static final class RootItemColumnInfo extends ColumnInfo {
        public long rootNameIndex;
        public long rootMeanIndex;

        public RootItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns added below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RootItem");
            this.rootNameIndex = addColumnDetails("root_name", "root_name", objectSchemaInfo);
            this.rootMeanIndex = addColumnDetails("root_mean", "root_mean", objectSchemaInfo);
        }

        /**
         * Copies both keys from src into dst, leaving src unchanged.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RootItemColumnInfo src = (RootItemColumnInfo) rawSrc;
            final RootItemColumnInfo dst = (RootItemColumnInfo) rawDst;
            dst.rootNameIndex = src.rootNameIndex;
            dst.rootMeanIndex = src.rootMeanIndex;
        }
    }
}
