/*
 * Binds HistoryData objects to rows of the HistoryData table, which has a nullable string date and
 * a required integer learnNum. newProxyInstance fills a thread-local context, and
 * realm$injectObjectContext reads it to set columnInfo and proxyState; the accessors then reach
 * the row through those fields. Rows come from JSON import or from copyOrUpdate with copy, and
 * copy records each source object in a cache owned by the caller. HistoryDataColumnInfo maps the
 * two field names to schema column indices, and equality and hashing follow row identity.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.HistoryData;

import io.realm.internal.ColumnInfo;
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
 * Realm proxy for HistoryData, one day's count of learned words. Its values live in the stored row.
 */
public class com_vr9_cv62_tvl_bean_HistoryDataRealmProxy extends HistoryData
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_HistoryDataRealmProxyInterface {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public HistoryDataColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, which is how that method tells a first call
     * from a repeat.
     */
    public ProxyState<HistoryData> proxyState;

    public com_vr9_cv62_tvl_bean_HistoryDataRealmProxy() {
        // Relies on realm$injectObjectContext having set proxyState before this body runs, or this
        // call throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy, so a later call cannot take over another object's context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HistoryDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HistoryData>(this);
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
    public String realmGet$date() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        // During construction the write is dropped unless the context accepted default values,
        // which newProxyInstance never sets.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.dateIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.dateIndex, value);
    }

    @Override
    public int realmGet$learnNum() {
        proxyState.getRealm().checkIfValid();
        // The column is read as a long and narrowed to int, which keeps its low 32 bits; a stored
        // 12 reads back as 12.
        return (int) proxyState.getRow().getLong(columnInfo.learnNumIndex);
    }

    @Override
    public void realmSet$learnNum(int value) {
        // Has no null branch because an int cannot be null. The true flag again marks a
        // default-value write made during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.learnNumIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.learnNumIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HistoryData", false, 2, 0);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        // The final flag is true only for learnNum, so that column is required and rejects null,
        // while date stays nullable.
        builder.addPersistedProperty("", "learnNum", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HistoryDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HistoryDataColumnInfo(schemaInfo);
    }

    /**
     * Creates a new HistoryData row from json. Keys absent from json leave the field as created; a JSON null
     * clears a string and throws for an int.
     */
    public static HistoryData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Always makes a new row; a key missing from json leaves that field as the row was
        // created.
        final HistoryData obj = realm.createObjectInternal(HistoryData.class, true, Collections.<String>emptyList());
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date(json.getString("date"));
            }
        }
        if (json.has("learnNum")) {
            // A JSON null for learnNum throws rather than storing anything, because the column is
            // required. A value that is not numeric makes getInt throw a JSONException.
            if (json.isNull("learnNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'learnNum' to null.");
            }
            obj.realmSet$learnNum(json.getInt("learnNum"));
        }
        return obj;
    }

    /**
     * A proxy of a Realm at the same path is returned as it is; an unmanaged object is copied as a
     * new row.
     */
    public static HistoryData copyOrUpdate(Realm realm, HistoryDataColumnInfo columnInfo, HistoryData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are copied unless the cache already holds them.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            if (otherRealm != null) {
                // A live object from another thread's instance is refused rather than read across
                // threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same thread and the same file, the object is already managed, so it is
                // returned with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Within one copy pass, the cache ensures a source object met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static HistoryData copy(Realm realm, HistoryDataColumnInfo columnInfo, HistoryData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(HistoryData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.dateIndex, newObject.realmGet$date());
        // Boxes the int because the builder takes an Integer; each copy writes both columns, date
        // included even when null.
        builder.addInteger(columnInfo.learnNumIndex, Integer.valueOf(newObject.realmGet$learnNum()));
        com_vr9_cv62_tvl_bean_HistoryDataRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that a later copyOrUpdate with the same cache returns this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static com_vr9_cv62_tvl_bean_HistoryDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes acceptDefaultValue as false and excludes no fields, so setters called during
        // construction leave the row alone.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HistoryData.class), false, Collections.<String>emptyList());
        com_vr9_cv62_tvl_bean_HistoryDataRealmProxy proxyObject = new com_vr9_cv62_tvl_bean_HistoryDataRealmProxy();
        // Cleared after construction so that a later proxy on this thread cannot reuse this realm
        // and row.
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
        // Folds the index to int by xoring its high half into its low half; 7 stays 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same row: same class, file path, realm version, table name and row
        // index, with fields never compared.
        if (this == o) return true;
        if (o == null || com_vr9_cv62_tvl_bean_HistoryDataRealmProxy.class != o.getClass()) return false;

        com_vr9_cv62_tvl_bean_HistoryDataRealmProxy other = (com_vr9_cv62_tvl_bean_HistoryDataRealmProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = other.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Instances at different versions differ even for one row. hashCode omits the version,
        // which still gives equal objects equal hashes.
        if (realm.getVersion() != otherRealm.getVersion()) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow().getIndex() == other.proxyState.getRow().getIndex();
    }

    /**
     * Holds the column index of each HistoryData field as found in the open schema.
     */
    public static final class HistoryDataColumnInfo extends ColumnInfo {
        public long dateIndex;
        public long learnNumIndex;

        public HistoryDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HistoryData");
            // addColumnDetails ties each field name to its schema column and returns the index
            // that the accessors use.
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.learnNumIndex = addColumnDetails("learnNum", "learnNum", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be HistoryDataColumnInfo, or these casts throw; both indices are
            // then copied from src to dst.
            final HistoryDataColumnInfo src = (HistoryDataColumnInfo) rawSrc;
            final HistoryDataColumnInfo dst = (HistoryDataColumnInfo) rawDst;
            dst.dateIndex = src.dateIndex;
            dst.learnNumIndex = src.learnNumIndex;
        }
    }
}
