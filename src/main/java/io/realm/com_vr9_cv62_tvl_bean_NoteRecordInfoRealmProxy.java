/*
 * Maps a NoteRecordInfo onto a row of the NoteRecordInfo table. Each getter reads and each setter
 * writes that row through column keys held in NoteRecordInfoColumnInfo, checking the Realm first.
 * A proxy takes its Realm, row and column keys from the per-thread object context, which
 * newProxyInstance fills around the constructor. Static helpers describe the expected schema,
 * build column info, import JSON, copy objects in through OsObjectBuilder, and insert objects
 * straight into the table, using caches so each input object maps to one row. Identity and hashing
 * go by Realm path, table and row index.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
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

/**
 * Extends the model class so a proxy can be used wherever NoteRecordInfo is, while the overridden
 * accessors read and write the row instead of Java fields.
 */
public class com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy extends NoteRecordInfo
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxyInterface {

    /**
     * Holds the column key of each of the eight NoteRecordInfo properties, looked up once by name
     * in the live schema, so accessors index by key and never search by name.
     */
    public static final class NoteRecordInfoColumnInfo extends ColumnInfo {
        public long idIndex;
        public long titleIndex;
        public long remakeIndex;
        public long dateIndex;
        public long timeIndex;
        public long selectTimeIndex;
        public long startTimeIndex;
        public long isClickIndex;

        public NoteRecordInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The eight matches the number of addColumnDetails calls below; both must change
            // together when a property is added.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoteRecordInfo");
            // Each property is registered under the same name for the Java field and the schema
            // column.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.remakeIndex = addColumnDetails("remake", "remake", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.selectTimeIndex = addColumnDetails("selectTime", "selectTime", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.isClickIndex = addColumnDetails("isClick", "isClick", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be NoteRecordInfoColumnInfo or these casts throw
            // ClassCastException. All eight keys are copied, so dst ends up with exactly src's
            // keys.
            final NoteRecordInfoColumnInfo src = (NoteRecordInfoColumnInfo) rawSrc;
            final NoteRecordInfoColumnInfo dst = (NoteRecordInfoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.remakeIndex = src.remakeIndex;
            dst.dateIndex = src.dateIndex;
            dst.timeIndex = src.timeIndex;
            dst.selectTimeIndex = src.selectTimeIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.isClickIndex = src.isClickIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; every accessor takes its column keys from here.
     */
    public NoteRecordInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it holds the Realm, row, exclude list and
     * construction flags the accessors rely on.
     */
    public ProxyState<NoteRecordInfo> proxyState;

    public com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy() {
        // Requires proxyState to be set already by realm$injectObjectContext. Marking construction
        // finished moves every setter from the under-construction branch onto the checked write
        // path.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot swap in a different row or Realm.
        if (proxyState != null) {
            return;
        }
        // Every value comes from the per-thread context, which newProxyInstance fills just before
        // calling the constructor and clears just after.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NoteRecordInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NoteRecordInfo>(this);
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
        proxyState.setRealm(context.getRealm());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before the row is read; every getter here keeps this order.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction a value reaches the row only if the context accepted default values.
        // Proxies made by newProxyInstance pass false, so, for example, realmSet$id("a") during
        // their construction returns without writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                // Under construction the write goes through the row's table with a trailing true
                // flag, unlike the row setters used after construction.
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the Realm is checked first, and a null is stored as a null cell
        // rather than rejected, since the string columns are declared with a false final flag.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$title() {
        // Same check-then-read order as realmGet$id, on the title column.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Same construction rule and null handling as realmSet$id, applied to the title column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$remake() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.remakeIndex);
    }

    @Override
    public void realmSet$remake(String value) {
        // Same flow as realmSet$id on the remake column: dropped during construction unless
        // defaults are accepted, otherwise null or string written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.remakeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remakeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.remakeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.remakeIndex, value);
    }

    @Override
    public String realmGet$date() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        // Same flow as realmSet$id on the date column; the value is stored as given, with no
        // parsing or format check.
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
    public String realmGet$time() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(String value) {
        // Same flow as realmSet$id on the time column; like date, it is a plain string column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.timeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.timeIndex, value);
    }

    @Override
    public long realmGet$selectTime() {
        proxyState.getRealm().checkIfValid();
        // A long column never yields null, so this returns the stored value directly.
        return proxyState.getRow().getLong(columnInfo.selectTimeIndex);
    }

    @Override
    public void realmSet$selectTime(long value) {
        // A long cannot be null, so there is no null branch here; the construction rule is the
        // same as for the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.selectTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.selectTimeIndex, value);
    }

    @Override
    public long realmGet$startTime() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(long value) {
        // Same flow as realmSet$selectTime on the startTime column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.startTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.startTimeIndex, value);
    }

    @Override
    public boolean realmGet$isClick() {
        proxyState.getRealm().checkIfValid();
        // Read as a primitive boolean, because the column is declared with a true final flag.
        return proxyState.getRow().getBoolean(columnInfo.isClickIndex);
    }

    @Override
    public void realmSet$isClick(boolean value) {
        // Same construction rule as the other setters; only the boolean column write differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isClickIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.isClickIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes NoteRecordInfo with eight persisted properties, listed in the same order as
        // the column info constructor and the copy and insert helpers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NoteRecordInfo", false, 8, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remake", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "time", RealmFieldType.STRING, false, false, false);
        // The final flag is true only for the three primitive properties, which are the same ones
        // the JSON import refuses to set to null.
        builder.addPersistedProperty("", "selectTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isClick", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys in the result come from the given schema, which must contain NoteRecordInfo, not
     * from expectedObjectSchemaInfo.
     */
    public static NoteRecordInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NoteRecordInfoColumnInfo(schemaInfo);
    }

    public static NoteRecordInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object is created before any key is read. A JSONException or a rejected null later
        // on therefore leaves the keys handled before it already applied, in the fixed order id,
        // title, remake, date, time, selectTime, startTime, isClick.
        NoteRecordInfo obj = realm.createObjectInternal(NoteRecordInfo.class, true, Collections.emptyList());
        // A key missing from the JSON leaves that column as created; a key present with JSON null
        // clears a string column.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("remake")) {
            if (json.isNull("remake")) {
                obj.realmSet$remake(null);
            } else {
                obj.realmSet$remake(json.getString("remake"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date(json.getString("date"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                obj.realmSet$time(null);
            } else {
                obj.realmSet$time(json.getString("time"));
            }
        }
        if (json.has("selectTime")) {
            if (json.isNull("selectTime")) {
                // Primitive columns cannot hold null, so JSON null here throws instead of being
                // stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectTime' to null.");
            } else {
                obj.realmSet$selectTime(json.getLong("selectTime"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
            } else {
                obj.realmSet$startTime(json.getLong("startTime"));
            }
        }
        if (json.has("isClick")) {
            if (json.isNull("isClick")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClick' to null.");
            } else {
                obj.realmSet$isClick(json.getBoolean("isClick"));
            }
        }
        return obj;
    }

    public static com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the per-thread context, constructs the proxy (whose injection reads that context),
        // then clears it so a later proxy cannot pick up this row. The false is what
        // realm$injectObjectContext reads back as isAcceptDefaultValue.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NoteRecordInfo.class), false, Collections.emptyList());
        com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy proxy = new com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy();
        objectContext.clear();
        return proxy;
    }

    public static NoteRecordInfo copyOrUpdate(Realm realm, NoteRecordInfoColumnInfo columnInfo, NoteRecordInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this block and go straight to the cache check and
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).getProxyState().getRealm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().getRealm();
                // A managed object whose Realm belongs to another thread is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // If the file path is the same, the object already lives in this Realm and is
                // returned unchanged. A managed object from a different path on the same thread
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps input objects to proxies already made in this operation, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoteRecordInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NoteRecordInfo copy(Realm realm, NoteRecordInfoColumnInfo columnInfo, NoteRecordInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated because copy can be called directly, without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NoteRecordInfo) cachedRealmObject;
        }

        Table table = realm.getTable(NoteRecordInfo.class);
        // All eight values are gathered first and the row is created in a single createNewObject
        // call. For a proxy input, the getters read from that proxy's own Realm.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.remakeIndex, newObject.realmGet$remake());
        builder.addString(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addString(columnInfo.timeIndex, newObject.realmGet$time());
        builder.addInteger(columnInfo.selectTimeIndex, Long.valueOf(newObject.realmGet$selectTime()));
        builder.addInteger(columnInfo.startTimeIndex, Long.valueOf(newObject.realmGet$startTime()));
        builder.addBoolean(columnInfo.isClickIndex, Boolean.valueOf(newObject.realmGet$isClick()));
        com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to newObject resolve to this same proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, NoteRecordInfo object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by this Realm file is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(NoteRecordInfo.class);
        long tableNativePtr = table.getNativePtr();
        NoteRecordInfoColumnInfo columnInfo = (NoteRecordInfoColumnInfo) realm.getSchema().getColumnInfo(NoteRecordInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached before any field is written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Null strings are skipped, leaving the new row's initial value in that column. The long
        // and boolean columns below are always written.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$remake = object.realmGet$remake();
        if (realmGet$remake != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remakeIndex, rowIndex, realmGet$remake, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.selectTimeIndex, rowIndex, object.realmGet$selectTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, object.realmGet$startTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickIndex, rowIndex, object.realmGet$isClick(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element. The table, its native pointer and
     * the column info are fetched once for the whole iterator, and every element must be a
     * NoteRecordInfo or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NoteRecordInfo.class);
        long tableNativePtr = table.getNativePtr();
        NoteRecordInfoColumnInfo columnInfo = (NoteRecordInfoColumnInfo) realm.getSchema().getColumnInfo(NoteRecordInfo.class);
        NoteRecordInfo object = null;
        while (objects.hasNext()) {
            object = (NoteRecordInfo) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                    && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                // A managed object of this Realm file is only recorded with its existing row
                // index; nothing is written.
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$remake = object.realmGet$remake();
            if (realmGet$remake != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remakeIndex, rowIndex, realmGet$remake, false);
            }
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
            }
            String realmGet$time = object.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.selectTimeIndex, rowIndex, object.realmGet$selectTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeIndex, rowIndex, object.realmGet$startTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClickIndex, rowIndex, object.realmGet$isClick(), false);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid prints "Invalid object" without any field
        // being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: NoteRecordInfo =
        // proxy[{id:a},{title:null},{remake:null},{date:null},{time:null},{selectTime:0},{startTime:0},{isClick:false}].
        // Each string getter is called twice, once for the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("NoteRecordInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remake:");
        stringBuilder.append(realmGet$remake() != null ? realmGet$remake() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectTime:");
        stringBuilder.append(realmGet$selectTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClick:");
        stringBuilder.append(realmGet$isClick());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on Realm path, table name and row index, so changing field values
        // leaves it unchanged.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to 32 bits by xoring its halves. For index 5 the term is 5, so
        // the result is 31 * (31 * (527 + pathHash) + tableHash) + 5, with int overflow wrapping.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class matches, so a plain NoteRecordInfo is never equal to a
        // proxy.
        if (o == null || com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy.class != o.getClass()) return false;

        com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy aNoteRecordInfo = (com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm();
        BaseRealm otherRealm = aNoteRecordInfo.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the version number and the shared Realm's version ID must match. Proxies for the
        // same row read at different versions are therefore unequal even though their hash codes
        // agree.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aNoteRecordInfo.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, versions and table equal, the row index alone decides equality.
        return proxyState.getRow().getIndex() == aNoteRecordInfo.proxyState.getRow().getIndex();
    }

}
