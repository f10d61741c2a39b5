/*
 * Maps an ExampleBean with two nullable string fields, example_en and example_cn, onto a database
 * table row through a managed proxy. newProxyInstance fills the thread's object context, and
 * realm$injectObjectContext takes the realm, row and column indexes from it into proxyState; every
 * getter and setter then goes through that state. copyOrUpdate and copy turn an unmanaged bean
 * into a managed row with an OsObjectBuilder. The two insert methods write rows directly through
 * native table calls and return only row indexes. Each path records finished objects in a
 * caller-supplied cache, so the same source object is written once per call sequence.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.ExampleBean;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_vr9_cv62_tvl_bean_ExampleBeanRealmProxyInterface;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy extends ExampleBean implements RealmObjectProxy, com_vr9_cv62_tvl_bean_ExampleBeanRealmProxyInterface {

    /**
     * Built once when the class loads and describes the table the two string columns must exist
     * in.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this object's table, set with proxyState by realm$injectObjectContext and
     * read by every accessor.
     */
    public ExampleBeanColumnInfo columnInfo;
    public ProxyState<ExampleBean> proxyState;

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    public com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy() {
        // Until this runs the setters take their under-construction branch, where values count as
        // defaults rather than ordinary writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call does not replace the realm and row already
        // bound to this proxy.
        if (proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance sets just before calling the
        // constructor; without it the realm, row and column info would be unknown.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ExampleBeanColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public String realmGet$example_en() {
        // Validates the realm before touching the row, so reads on a closed or unusable realm fail
        // here instead of reaching the row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.exampleEnColumnIndex);
    }

    @Override
    public void realmSet$example_en(String value) {
        // While the proxy is still being built, values arrive from the bean's field initialisers;
        // they are written only if the context accepted default values, and then through the table
        // with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.exampleEnColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.exampleEnColumnIndex, row.getIndex(), value, true);
            return;
        }
        // Ordinary writes after construction validate the realm first, then write a null or the
        // string straight to the bound row.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.exampleEnColumnIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.exampleEnColumnIndex, value);
    }

    @Override
    public String realmGet$example_cn() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.exampleCnColumnIndex);
    }

    @Override
    public void realmSet$example_cn(String value) {
        // Same default-value handling as the English setter, applied to the example_cn column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.exampleCnColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.exampleCnColumnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.exampleCnColumnIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.exampleCnColumnIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ExampleBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExampleBeanColumnInfo(schemaInfo);
    }

    /**
     * Always creates a new object and ignores update; only keys present in the JSON are written,
     * and an explicit JSON null clears the column. For example {"example_en":"hi"} sets example_en
     * and leaves example_cn as the new row holds it.
     */
    public static ExampleBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final ExampleBean obj = realm.createObjectInternal(ExampleBean.class, true, Collections.emptyList());
        if (json.has("example_en")) {
            if (json.isNull("example_en")) {
                obj.realmSet$example_en(null);
            } else {
                obj.realmSet$example_en(json.getString("example_en"));
            }
        }
        if (json.has("example_cn")) {
            if (json.isNull("example_cn")) {
                obj.realmSet$example_cn(null);
            } else {
                obj.realmSet$example_cn(json.getString("example_cn"));
            }
        }
        return obj;
    }

    public static ExampleBean copyOrUpdate(Realm realm, ExampleBeanColumnInfo columnInfo, ExampleBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are always copied rather than returned as
        // they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                final BaseRealm otherRealm = proxy.getProxyState().getRealm();
                // A proxy bound to a realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm file
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // A source object already copied in this call sequence returns its earlier managed copy,
        // so two references to one object give one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExampleBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because it can be called directly; the bean's current values are read
     * through its getters and collected in a builder.
     */
    public static ExampleBean copy(Realm realm, ExampleBeanColumnInfo columnInfo, ExampleBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExampleBean) cachedRealmObject;
        }
        Table table = realm.getTable(ExampleBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.exampleEnColumnIndex, newObject.realmGet$example_en());
        builder.addString(columnInfo.exampleCnColumnIndex, newObject.realmGet$example_cn());
        // createNewObject adds the row in one step, and newProxyInstance wraps that row in a fresh
        // managed proxy.
        com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning so later lookups of the same source object reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns only the row index, never a managed object; an object already managed in the same
     * file returns its existing index and nothing is written.
     */
    public static long insert(Realm realm, ExampleBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(ExampleBean.class);
        long tableNativePtr = table.getNativePtr();
        ExampleBeanColumnInfo columnInfo = (ExampleBeanColumnInfo) realm.getSchema().getColumnInfo(ExampleBean.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached as soon as its row exists, before any column is set.
        cache.put(object, rowIndex);
        String exampleEn = object.realmGet$example_en();
        // Null strings are skipped, so that column keeps whatever the newly created row holds.
        if (exampleEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exampleEnColumnIndex, rowIndex, exampleEn, false);
        }
        String exampleCn = object.realmGet$example_cn();
        if (exampleCn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exampleCnColumnIndex, rowIndex, exampleCn, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that looks up the table pointer and column info once for all objects
     * rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ExampleBean.class);
        long tableNativePtr = table.getNativePtr();
        ExampleBeanColumnInfo columnInfo = (ExampleBeanColumnInfo) realm.getSchema().getColumnInfo(ExampleBean.class);
        while (objects.hasNext()) {
            ExampleBean object = (ExampleBean) objects.next();
            // Objects already in the cache, from this loop or an earlier call, are skipped so none
            // gets a second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    // An object already managed in the same file is cached with its existing row
                    // index and not written again.
                    cache.put(object, proxy.getProxyState().getRow().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String exampleEn = object.realmGet$example_en();
            if (exampleEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exampleEnColumnIndex, rowIndex, exampleEn, false);
            }
            String exampleCn = object.realmGet$example_cn();
            if (exampleCn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.exampleCnColumnIndex, rowIndex, exampleCn, false);
            }
        }
    }

    /**
     * Creates a managed proxy for an existing row; the realm's schema supplies the column info the
     * proxy uses.
     */
    public static com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor picks up realm, row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExampleBean.class), false, Collections.emptyList());
        com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy obj = new com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 2 matches the two persisted properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExampleBean", false, 2, 0);
        builder.addPersistedProperty("", "example_en", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "example_cn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share the file path, the realm version, the version
        // ID, the table name and the row index; the same row read at two versions compares
        // unequal.
        if (this == o) return true;
        if (o == null || com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.class != o.getClass()) return false;

        com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy aExampleBean = (com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aExampleBean.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths match, one null and one not does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aExampleBean.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow().getIndex() == aExampleBean.proxyState.getRow().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; for row index 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy yields a fixed text instead of reading columns, which would fail on an
        // unusable row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as ExampleBean = proxy[{example_en:hi},{example_cn:null}], writing null
        // for missing values.
        StringBuilder stringBuilder = new StringBuilder("ExampleBean = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("example_en");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$example_en() != null ? realmGet$example_en() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("example_cn");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$example_cn() != null ? realmGet$example_cn() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the table column index for each field, resolved once from the schema and shared by all
     * proxies of one realm.
     */
    public static final class ExampleBeanColumnInfo extends ColumnInfo {
        public long exampleEnColumnIndex;
        public long exampleCnColumnIndex;

        public ExampleBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExampleBean");
            // Looks up the column named in the object schema and records it under the Java field
            // name, returning the index the accessors use.
            this.exampleEnColumnIndex = addColumnDetails("example_en", "example_en", objectSchemaInfo);
            this.exampleCnColumnIndex = addColumnDetails("example_cn", "example_cn", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final ExampleBeanColumnInfo src1 = (ExampleBeanColumnInfo) src;
            final ExampleBeanColumnInfo dst1 = (ExampleBeanColumnInfo) dst;
            dst1.exampleEnColumnIndex = src1.exampleEnColumnIndex;
            dst1.exampleCnColumnIndex = src1.exampleCnColumnIndex;
        }
    }
}
