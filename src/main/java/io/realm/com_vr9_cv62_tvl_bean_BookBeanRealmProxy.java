/*
 * Each BookBean field is backed by a column of a stored row: its getters and setters read and
 * write three nullable string columns, using indices that BookBeanColumnInfo resolves from the
 * schema by property name. A proxy gets its realm, row and column info from the thread's object
 * context, which newProxyInstance or the mediator fills before construction, and
 * realm$injectObjectContext copies them into proxyState. The static methods build the schema
 * description, create a row from JSON, and copy an unmanaged object into a new row through
 * OsObjectBuilder. They use an identity cache so that each source object gets only one managed
 * copy.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.BookBean;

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
 * Realm proxy for BookBean, one book sentence with its translation and book name. Its values live in the stored row.
 */
public class com_vr9_cv62_tvl_bean_BookBeanRealmProxy extends BookBean
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_BookBeanRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same object
     * every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every getter and setter reads its column indices
     * from here.
     */
    public BookBeanColumnInfo columnInfo;
    public ProxyState<BookBean> proxyState;

    /**
     * proxyState must already hold a value here, or this call throws a NullPointerException; it is
     * filled from the thread's object context, which newProxyInstance and the mediator's
     * newInstance set before construction.
     */
    public com_vr9_cv62_tvl_bean_BookBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy; a second call keeps the existing state.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context's column info to be a BookBeanColumnInfo; newProxyInstance
        // supplies it from the schema entry for BookBean.
        this.columnInfo = (BookBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BookBean>(this);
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
    public String realmGet$sentence_en() {
        // Fails before the row is read if the Realm is no longer usable; a stored null comes back
        // as null.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.sentenceEnIndex);
    }

    @Override
    public void realmSet$sentence_en(String value) {
        // Writes made while the proxy is still under construction reach the row only when the
        // context accepts default values; newProxyInstance passes false, so building a proxy over
        // an existing row leaves its strings as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.sentenceEnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sentenceEnIndex, row.getIndex(), value, true);
            return;
        }
        // Once construction is finished, every write first checks that the Realm is still usable;
        // a null value clears the column instead of storing a string.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.sentenceEnIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.sentenceEnIndex, value);
    }

    @Override
    public String realmGet$book_name() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.bookNameIndex);
    }

    @Override
    public void realmSet$book_name(String value) {
        // The same construction and null handling as sentence_en, applied to the book_name column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bookNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.bookNameIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.bookNameIndex, value);
    }

    @Override
    public String realmGet$sentence_cn() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.sentenceCnIndex);
    }

    @Override
    public void realmSet$sentence_cn(String value) {
        // The same construction and null handling as sentence_en, applied to the sentence_cn
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.sentenceCnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sentenceCnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.sentenceCnIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.sentenceCnIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 must match the three properties added below, and the names here must match those
        // that BookBeanColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BookBean", false, 3, 0);
        builder.addPersistedProperty("", "sentence_en", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "book_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sentence_cn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BookBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookBeanColumnInfo(schemaInfo);
    }

    /**
     * Creates a new BookBean row from json. Keys absent from json leave the field as created; a JSON null
     * clears a string.
     */
    public static BookBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The object returned here is already managed, so the setters below write straight to its
        // new row after the validity check; e.g. {"sentence_en":"Hi"} sets only sentence_en.
        final BookBean obj = realm.createObjectInternal(BookBean.class, true, Collections.<String>emptyList());
        if (json.has("sentence_en")) {
            if (json.isNull("sentence_en")) {
                obj.realmSet$sentence_en(null);
            } else {
                obj.realmSet$sentence_en(json.getString("sentence_en"));
            }
        }
        if (json.has("book_name")) {
            if (json.isNull("book_name")) {
                obj.realmSet$book_name(null);
            } else {
                obj.realmSet$book_name(json.getString("book_name"));
            }
        }
        if (json.has("sentence_cn")) {
            if (json.isNull("sentence_cn")) {
                obj.realmSet$sentence_cn(null);
            } else {
                obj.realmSet$sentence_cn(json.getString("sentence_cn"));
            }
        }
        return obj;
    }

    /**
     * A proxy of a Realm at the same path is returned as it is; an unmanaged object is copied as a
     * new row.
     */
    public static BookBean copyOrUpdate(Realm realm, BookBeanColumnInfo columnInfo, BookBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are copied like unmanaged objects; the thread check
        // runs before the path check, so an object from another thread throws even when the file
        // is the same.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm();
            // A proxy with no realm is treated as unmanaged and goes on to the cache and copy
            // below.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // An object already copied in this operation maps to its existing managed copy, so a
        // shared reference stays shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the three strings through the source's getters, creates one row holding them, and
     * wraps that row in a new proxy.
     */
    public static BookBean copy(Realm realm, BookBeanColumnInfo columnInfo, BookBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BookBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.sentenceEnIndex, newObject.realmGet$sentence_en());
        builder.addString(columnInfo.bookNameIndex, newObject.realmGet$book_name());
        builder.addString(columnInfo.sentenceCnIndex, newObject.realmGet$sentence_cn());
        com_vr9_cv62_tvl_bean_BookBeanRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after the row is created, so a later reference to the same source gets this
        // copy back.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static com_vr9_cv62_tvl_bean_BookBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded, so the constructor never writes
        // to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BookBean.class), false, Collections.<String>emptyList());
        com_vr9_cv62_tvl_bean_BookBeanRealmProxy proxyObject = new com_vr9_cv62_tvl_bean_BookBeanRealmProxy();
        // Cleared so that the next proxy built on this thread does not pick up this realm and row.
        objectContext.clear();
        return proxyObject;
    }

    @Override
    public int hashCode() {
        // Uses only path, table name and row index; equal proxies share all three, so they always
        // hash alike.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 7 gives 7, and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a subclass is never equal.
        if (o == null || com_vr9_cv62_tvl_bean_BookBeanRealmProxy.class != o.getClass()) return false;

        com_vr9_cv62_tvl_bean_BookBeanRealmProxy other = (com_vr9_cv62_tvl_bean_BookBeanRealmProxy) o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = other.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same file read at different versions are unequal, even on the same
        // row.
        if (realm.getVersion() != otherRealm.getVersion()) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = other.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the file, version and table all the same, the row index decides.
        return proxyState.getRow().getIndex() == other.proxyState.getRow().getIndex();
    }

    /**
     * Holds the column index of each BookBean property, resolved by name from the schema when it
     * is built.
     */
    public static final class BookBeanColumnInfo extends ColumnInfo {
        public long sentenceEnIndex;
        public long bookNameIndex;
        public long sentenceCnIndex;

        public BookBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 must match the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookBean");
            this.sentenceEnIndex = addColumnDetails("sentence_en", "sentence_en", objectSchemaInfo);
            this.bookNameIndex = addColumnDetails("book_name", "book_name", objectSchemaInfo);
            this.sentenceCnIndex = addColumnDetails("sentence_cn", "sentence_cn", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be BookBeanColumnInfo, or these casts throw ClassCastException.
            final BookBeanColumnInfo src = (BookBeanColumnInfo) rawSrc;
            final BookBeanColumnInfo dst = (BookBeanColumnInfo) rawDst;
            dst.sentenceEnIndex = src.sentenceEnIndex;
            dst.bookNameIndex = src.bookNameIndex;
            dst.sentenceCnIndex = src.sentenceCnIndex;
        }
    }
}
