/*
 * Maps the two string fields of a note onto columns of a stored row, so every getter and setter
 * reads or writes that row rather than Java fields. newProxyInstance puts the realm, row and
 * column info into a per-thread context, builds the proxy, and clears the context;
 * realm$injectObjectContext copies that context into columnInfo and proxyState. Setters behave
 * differently while the proxy is under construction and once it is finished. Static helpers build
 * the expected schema, create rows from JSON, copy unmanaged objects into the realm and insert
 * them. Equality and hashing depend on realm path, table name and row index.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.NoteBean;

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
 * Realm proxy for NoteBean, one note (part of speech and meaning) of a word, held in DataBean.note. Its values live in the stored row.
 */
public class com_vr9_cv62_tvl_bean_NoteBeanRealmProxy extends NoteBean
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_NoteBeanRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the opened schema; assigned only by realm$injectObjectContext.
     */
    public NoteBeanColumnInfo columnInfo;
    public ProxyState<NoteBean> proxyState;

    /**
     * proxyState has no initializer, so it must already be set when this body runs. Its only
     * assignment is in realm$injectObjectContext, which reads the context that newProxyInstance
     * fills.
     */
    public com_vr9_cv62_tvl_bean_NoteBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy; a proxy that already has state keeps its realm and row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it holds whatever newProxyInstance most recently set on
        // this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NoteBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NoteBean>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // This flag decides whether setter calls made during construction are written;
        // newProxyInstance passes false.
        proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$character() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.characterIndex);
    }

    @Override
    public void realmSet$character(String value) {
        // While under construction, a value is written only if default values are accepted;
        // otherwise the call returns with no error and nothing stored. Accepted values go through
        // the table, addressed by column key and row index.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.characterIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.characterIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the realm is checked before the row is written, and a null value
        // clears the cell through setNull.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.characterIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.characterIndex, value);
    }

    @Override
    public String realmGet$mean() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.meanIndex);
    }

    /**
     * Same pattern as realmSet$character, applied to the mean column.
     */
    @Override
    public void realmSet$mean(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.meanIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.meanIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.meanIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.meanIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 must match the two properties added below and the two addColumnDetails calls in
        // NoteBeanColumnInfo; adding a field means changing all three.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NoteBean", false, 2, 0);
        builder.addPersistedProperty("", "character", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mean", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NoteBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NoteBeanColumnInfo(schemaInfo);
    }

    /**
     * Creates a new NoteBean row from json. Keys absent from json leave the field as created; a JSON null
     * clears a string.
     */
    public static NoteBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The row exists before any key is read, so a JSONException from getString leaves a row
        // with the earlier field already set. For example, {"mean":"to run"} sets only mean, and
        // character keeps the value it was created with.
        final NoteBean obj = realm.createObjectInternal(NoteBean.class, true, Collections.<String>emptyList());
        if (json.has("character")) {
            if (json.isNull("character")) {
                obj.realmSet$character(null);
            } else {
                obj.realmSet$character(json.getString("character"));
            }
        }
        if (json.has("mean")) {
            if (json.isNull("mean")) {
                obj.realmSet$mean(null);
            } else {
                obj.realmSet$mean(json.getString("mean"));
            }
        }
        return obj;
    }

    /**
     * A proxy of a Realm at the same path is returned as it is; an unmanaged object is copied as a
     * new row.
     */
    public static NoteBean copyOrUpdate(Realm realm, NoteBeanColumnInfo columnInfo, NoteBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this check and is copied even if it belongs to this realm. A live
        // proxy from another thread throws.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps source objects to copies already made in this run, so an object reached
        // twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoteBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * copy does not check the cache itself and always makes a new row; copyOrUpdate checks the
     * cache before calling it.
     */
    public static NoteBean copy(Realm realm, NoteBeanColumnInfo columnInfo, NoteBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NoteBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.characterIndex, newObject.realmGet$character());
        builder.addString(columnInfo.meanIndex, newObject.realmGet$mean());
        // createNewObject creates the row holding both values at once, and the proxy is then bound
        // to that row.
        com_vr9_cv62_tvl_bean_NoteBeanRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching under the source lets later lookups in the same run reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row and returns its key; a proxy of a Realm at the same path returns
     * its own key. Null strings are not written.
     */
    public static long insert(Realm realm, NoteBean object, Map<RealmModel, Long> cache) {
        // A live, non-frozen proxy of a realm at this path is not written again; its own row index
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(NoteBean.class);
        long tableNativePtr = table.getNativePtr();
        NoteBeanColumnInfo columnInfo = (NoteBeanColumnInfo) realm.getSchema().getColumnInfo(NoteBean.class);
        // The row is created and cached before any field is set, so the cache holds the key even
        // if a later step fails.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$character = object.realmGet$character();
        // A null value is skipped, so the cell keeps the value the new row was created with.
        if (realmGet$character != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.characterIndex, objKey, realmGet$character, false);
        }
        String realmGet$mean = object.realmGet$mean();
        if (realmGet$mean != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.meanIndex, objKey, realmGet$mean, false);
        }
        return objKey;
    }

    /**
     * The context holds the row only while the constructor runs. Clearing it afterwards stops a
     * later construction on this thread from picking up this row. The false flag means setter
     * calls made during construction are dropped.
     */
    public static com_vr9_cv62_tvl_bean_NoteBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NoteBean.class), false, Collections.<String>emptyList());
        com_vr9_cv62_tvl_bean_NoteBeanRealmProxy proxyObject = new com_vr9_cv62_tvl_bean_NoteBeanRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @Override
    public int hashCode() {
        // Uses the same realm path, table name and row index that equals compares, so equal
        // proxies hash alike.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Row 5 gives 5, while row 4294967297 (2^32 + 1) gives
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain NoteBean never equals a proxy.
        if (o == null || com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.class != o.getClass()) return false;

        com_vr9_cv62_tvl_bean_NoteBeanRealmProxy other = (com_vr9_cv62_tvl_bean_NoteBeanRealmProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = other.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row read at two realm versions is not equal.
        if (realm.getVersion() != otherRealm.getVersion()) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow().getIndex() == other.proxyState.getRow().getIndex();
    }

    /**
     * The capacity of 2 passed to super matches the two addColumnDetails calls below.
     */
    public static final class NoteBeanColumnInfo extends ColumnInfo {
        public long characterIndex;
        public long meanIndex;

        public NoteBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoteBean");
            this.characterIndex = addColumnDetails("character", "character", objectSchemaInfo);
            this.meanIndex = addColumnDetails("mean", "mean", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NoteBeanColumnInfo src = (NoteBeanColumnInfo) rawSrc;
            final NoteBeanColumnInfo dst = (NoteBeanColumnInfo) rawDst;
            dst.characterIndex = src.characterIndex;
            dst.meanIndex = src.meanIndex;
        }
    }
}
