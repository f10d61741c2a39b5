/*
 * Maps the DataBean model onto a Realm table: each instance is a managed object whose realmGet$
 * and realmSet$ methods read and write one row through proxyState and the column keys in
 * DataBeanColumnInfo. copyOrUpdate returns an object already in this realm, updates the row whose
 * name_en matches when asked, or falls through to copy. insert writes rows through Table calls
 * without building proxies, and createOrUpdateUsingJsonObject fills a row from a JSONObject. Cache
 * maps passed through these methods, and on to the NoteBean, ExampleBean, RootItem and
 * FrequentWord proxies, record each object already written, so shared references become one row. A
 * proxy may only be constructed while BaseRealm.objectContext holds its realm, row and column
 * info.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.ExampleBean;
import com.vr9.cv62.tvl.bean.FrequentWord;
import com.vr9.cv62.tvl.bean.NoteBean;
import com.vr9.cv62.tvl.bean.RootItem;


import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends DataBean so a managed object can be used wherever the model type is expected; the
 * overridden realmGet$ and realmSet$ methods route each field to a column of proxyState's row.
 */
public class com_vr9_cv62_tvl_bean_DataBeanRealmProxy extends DataBean
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_DataBeanRealmProxyInterface {

    /**
     * Built once when the class loads and shared by all instances. It declares name_en and
     * spell_ap as strings, note and example as lists of NoteBean and ExampleBean rows, root and
     * frequent_word as single links, and isCollect and isLearnWord as integers.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext(); every getter and setter indexes the row with them.
     */
    public DataBeanColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it is set by
     * realm$injectObjectContext(), which returns early on any later call.
     */
    public ProxyState<DataBean> proxyState;
    /**
     * Cached wrappers for the note and example lists, created on the first realmGet$note() or
     * realmGet$example() call so that later calls return the same RealmList instance.
     */
    public RealmList<NoteBean> noteList;
    public RealmList<ExampleBean> exampleList;

    public com_vr9_cv62_tvl_bean_DataBeanRealmProxy() {
        // proxyState must already be non-null when this body runs, or this line throws
        // NullPointerException; each creator in this class sets BaseRealm.objectContext before
        // calling new so realm$injectObjectContext() can fill it. Once construction is finished,
        // the setters take their direct-write branch instead of the construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the managed DataBean for object. A proxy of a realm with a different threadId throws, and a
     * proxy whose realm has the same getPath() is returned as is. Otherwise the object is updated in
     * place when update is set and its name_en row exists, or copied as a new row.
     */
    public static DataBean copyOrUpdate(Realm realm, DataBeanColumnInfo columnInfo, DataBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips both checks and goes on to the cache lookup and the copy or update
        // path, even when it comes from this realm's file.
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
        // Fetched before the cache lookup but only used when an existing row is found; it is set
        // and cleared around the constructor below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same operation returns the proxy recorded for
        // it, so a DataBean reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataBean) cachedRealmObject;
        }

        com_vr9_cv62_tvl_bean_DataBeanRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataBean.class);
            long pkColumnKey = columnInfo.nameEnIndex;
            String value = object.realmGet$name_en();
            // name_en is the primary key: a null value looks for the row whose key is null, any
            // other value for the row whose key equals it. For example "apple" finds the row with
            // name_en "apple", or yields -1 when there is none.
            long objKey = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            // No matching row means there is nothing to update, so the object is copied as a new
            // row even though update was requested.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy must be built while this context holds the row and column info,
                    // because realm$injectObjectContext() reads them from BaseRealm.objectContext. The finally block resets the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_vr9_cv62_tvl_bean_DataBeanRealmProxy();
                    // Recording the proxy before update() runs lets children that refer back to
                    // this object reuse it instead of copying it again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() receives the proxy just built over the found row; copy() receives the original
        // update flag and passes it on to the children it copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once to initialise expectedObjectSchemaInfo; the property names used here are the
     * same ones DataBeanColumnInfo passes to addColumnDetails.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DataBean", false, 8, 0);
        builder.addPersistedProperty("", "name_en", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "spell_ap", RealmFieldType.STRING, false, false, false);
        // Link properties refer to their target tables by class name, here NoteBean, ExampleBean,
        // RootItem and FrequentWord.
        builder.addPersistedLinkProperty("", "note", RealmFieldType.LIST, "NoteBean");
        builder.addPersistedLinkProperty("", "example", RealmFieldType.LIST, "ExampleBean");
        builder.addPersistedLinkProperty("", "root", RealmFieldType.OBJECT, "RootItem");
        builder.addPersistedLinkProperty("", "frequent_word", RealmFieldType.OBJECT, "FrequentWord");
        builder.addPersistedProperty("", "isCollect", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isLearnWord", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Writes object as a new row and returns its row key. A proxy already in this realm (same getPath())
     * returns its own key and writes nothing. A duplicate name_en, including a second null, throws
     * RuntimeException before any column is written.
     */
    public static long insert(Realm realm, DataBean object, Map<RealmModel,Long> cache) {
        // A live proxy of a realm with the same path already has its row, so its row key is
        // returned and nothing is written or added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class);
        // Column key of name_en, the primary key used for the duplicate check below.
        long pkColumnKey = columnInfo.nameEnIndex;
        String primaryKeyValue = object.realmGet$name_en();
        long objKey = -1L;

        // For a null key objKey stays -1 when no row has a null key, so a new row is created with
        // a null name_en; a second object with a null key throws instead.
        if (primaryKeyValue == null) {
            if (Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) != -1L) {
                // the primary key is already taken
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                // The explicit throw ends the branch, so no row is created for a taken key
                // whatever the helper does.
                throw new RuntimeException();
            }
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }

        if (objKey == -1L) {
            // Creates the row with its primary key set; the remaining columns are written by the
            // steps below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // the primary key is already taken
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw new RuntimeException();
        }
        // Recorded before the lists and links are written, so a child whose insert reaches this
        // object again finds its key in cache instead of inserting it a second time.
        cache.put(object, objKey);
        String realmGet$spell_ap = object.realmGet$spell_ap();
        // A null spell_ap is skipped, leaving the column as the new row was created.
        if (realmGet$spell_ap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spellApIndex, objKey, realmGet$spell_ap, false);
        }

        RealmList<NoteBean> realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            // The list belongs to the newly created row; each item is looked up in cache first and
            // inserted through its own proxy only when missing, so an item shared by two lists
            // becomes one row linked twice.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.noteIndex);
            for (NoteBean noteBeansItem : realmGet$note) {
                Long cacheItemIndexnote = cache.get(noteBeansItem);
                if (cacheItemIndexnote == null) {
                    cacheItemIndexnote = com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.insert(realm, noteBeansItem, cache);
                }
                // addRow appends, so list order follows the source list and a repeated item
                // appears once per occurrence.
                osList.addRow(cacheItemIndexnote.longValue());
            }
        }

        // Example items follow the same cache-or-insert steps as the notes above, in source order.
        RealmList<ExampleBean> realmGet$example = object.realmGet$example();
        if (realmGet$example != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.exampleIndex);
            for (ExampleBean exampleBeansItem : realmGet$example) {
                Long cacheItemIndexexample = cache.get(exampleBeansItem);
                if (cacheItemIndexexample == null) {
                    cacheItemIndexexample = com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.insert(realm, exampleBeansItem, cache);
                }
                osList.addRow(cacheItemIndexexample.longValue());
            }
        }

        // A linked RootItem is inserted at most once per cache, then its row key is stored in the
        // root column; a null root leaves the link unset.
        RootItem rootitem = object.realmGet$root();
        if (rootitem != null) {
            Long cacherootitem = cache.get(rootitem);
            if (cacherootitem == null) {
                cacherootitem = com_vr9_cv62_tvl_bean_RootItemRealmProxy.insert(realm, rootitem, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rootIndex, objKey, cacherootitem, false);
        }

        // frequent_word follows the root steps: taken from cache or inserted once, then linked by
        // its row key.
        FrequentWord frequentword = object.realmGet$frequent_word();
        if (frequentword != null) {
            Long cachefrequentword = cache.get(frequentword);
            if (cachefrequentword == null) {
                cachefrequentword = com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.insert(realm, frequentword, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frequentWordIndex, objKey, cachefrequentword, false);
        }

        // Both ints are always written, so a 0 in the object is stored as 0 rather than left as
        // the row was created.
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isLearnWordIndex, objKey, object.realmGet$isLearnWord(), false);
        return objKey;
    }

    /**
     * Inserts every DataBean the iterator yields with the same per-object steps as the single
     * insert, resolving the table, column info and key column once for the whole batch. Each
     * element is cast to DataBean, so another model type in the iterator throws
     * ClassCastException. A duplicate name_en throws part way through, after earlier objects in
     * the batch have already been written.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class);
        long pkColumnKey = columnInfo.nameEnIndex;
        DataBean object = null;
        while (objects.hasNext()) {
            object = (DataBean) objects.next();
            // Skips objects already written with this cache, either earlier in the batch or
            // through another object, so one Java instance yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live objects already in this realm are only recorded with their own row key, so
            // later references to them link to the existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).getProxyState().getRealm() != null
                    && ((RealmObjectProxy) object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow().getIndex());
                continue;
            }
            String primaryKeyValue = object.realmGet$name_en();
            long objKey = -1L;
            if (primaryKeyValue == null) {
                if (Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) != -1L) {
                    // the primary key is already taken
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    throw new RuntimeException();
                }
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }

            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // the primary key is already taken
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw new RuntimeException();
            }
            // As in the single insert, the key is cached before any child is written.
            cache.put(object, objKey);
            String realmGet$spell_ap = object.realmGet$spell_ap();
            if (realmGet$spell_ap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spellApIndex, objKey, realmGet$spell_ap, false);
            }

            RealmList<NoteBean> realmGet$note = object.realmGet$note();
            if (realmGet$note != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.noteIndex);
                for (NoteBean noteBeansItem : realmGet$note) {
                    Long cacheItemIndexnote = cache.get(noteBeansItem);
                    if (cacheItemIndexnote == null) {
                        cacheItemIndexnote = com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.insert(realm, noteBeansItem, cache);
                    }
                    osList.addRow(cacheItemIndexnote.longValue());
                }
            }

            RealmList<ExampleBean> realmGet$example = object.realmGet$example();
            if (realmGet$example != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.exampleIndex);
                for (ExampleBean exampleBeansItem : realmGet$example) {
                    Long cacheItemIndexexample = cache.get(exampleBeansItem);
                    if (cacheItemIndexexample == null) {
                        cacheItemIndexexample = com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.insert(realm, exampleBeansItem, cache);
                    }
                    osList.addRow(cacheItemIndexexample.longValue());
                }
            }

            RootItem rootitem = object.realmGet$root();
            if (rootitem != null) {
                Long cacherootitem = cache.get(rootitem);
                if (cacherootitem == null) {
                    cacherootitem = com_vr9_cv62_tvl_bean_RootItemRealmProxy.insert(realm, rootitem, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.rootIndex, objKey, cacherootitem, false);
            }

            FrequentWord frequentword = object.realmGet$frequent_word();
            if (frequentword != null) {
                Long cachefrequentword = cache.get(frequentword);
                if (cachefrequentword == null) {
                    cachefrequentword = com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.insert(realm, frequentword, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.frequentWordIndex, objKey, cachefrequentword, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isLearnWordIndex, objKey, object.realmGet$isLearnWord(), false);
        }
    }

    /**
     * Rewrites every column of the row for newObject's name_en from newObject and returns
     * realmObject, the proxy copyOrUpdate built over that row. Unlike copy, children go to their
     * copyOrUpdate with update fixed to true, so matching child rows are updated as well.
     */
    public static DataBean update(Realm realm, DataBeanColumnInfo columnInfo, DataBean realmObject, DataBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DataBean.class);
        // Values are collected in the builder and written by the single updateExistingObject()
        // call at the end; flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nameEnIndex, newObject.realmGet$name_en());
        builder.addString(columnInfo.spellApIndex, newObject.realmGet$spell_ap());

        // Each list item becomes a managed object first, either the one recorded in cache or one
        // copied or updated into the realm, so the builder receives only managed entries.
        RealmList<NoteBean> noteBeanList = newObject.realmGet$note();
        if (noteBeanList != null) {
            RealmList<NoteBean> noteManagedCopy = new RealmList<NoteBean>();
            for (int i = 0; i < noteBeanList.size(); i++) {
                NoteBean noteBeanItem = noteBeanList.get(i);
                NoteBean cachenote = (NoteBean) cache.get(noteBeanItem);
                if (cachenote != null) {
                    noteManagedCopy.add(cachenote);
                } else {
                    noteManagedCopy.add(com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.copyOrUpdate(realm, (com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.NoteBeanColumnInfo) realm.getSchema().getColumnInfo(NoteBean.class), noteBeanItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.noteIndex, noteManagedCopy);
        } else {
            // A null list on newObject is written as an empty list, so the stored links are
            // cleared rather than kept.
            builder.addObjectList(columnInfo.noteIndex, new RealmList<NoteBean>());
        }

        RealmList<ExampleBean> exampleBeanList = newObject.realmGet$example();
        if (exampleBeanList != null) {
            RealmList<ExampleBean> exampleManagedCopy = new RealmList<ExampleBean>();
            for (int i = 0; i < exampleBeanList.size(); i++) {
                ExampleBean exampleBeanItem = exampleBeanList.get(i);
                ExampleBean cacheexample = (ExampleBean) cache.get(exampleBeanItem);
                if (cacheexample != null) {
                    exampleManagedCopy.add(cacheexample);
                } else {
                    exampleManagedCopy.add(com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.copyOrUpdate(realm, (com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.ExampleBeanColumnInfo) realm.getSchema().getColumnInfo(ExampleBean.class), exampleBeanItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.exampleIndex, exampleManagedCopy);
        } else {
            builder.addObjectList(columnInfo.exampleIndex, new RealmList<ExampleBean>());
        }

        RootItem rootitemObj = newObject.realmGet$root();
        // A null link is written as null, so clearing root in newObject clears it in the row.
        if (rootitemObj == null) {
            builder.addNull(columnInfo.rootIndex);
        } else {
            RootItem cacherootitem = (RootItem) cache.get(rootitemObj);
            if (cacherootitem != null) {
                builder.addObject(columnInfo.rootIndex, cacherootitem);
            } else {
                builder.addObject(columnInfo.rootIndex, com_vr9_cv62_tvl_bean_RootItemRealmProxy.copyOrUpdate(realm, (com_vr9_cv62_tvl_bean_RootItemRealmProxy.RootItemColumnInfo) realm.getSchema().getColumnInfo(RootItem.class), rootitemObj, true, cache, flags));
            }
        }

        FrequentWord frequentwordObj = newObject.realmGet$frequent_word();
        if (frequentwordObj == null) {
            builder.addNull(columnInfo.frequentWordIndex);
        } else {
            FrequentWord cachefrequentword = (FrequentWord) cache.get(frequentwordObj);
            if (cachefrequentword != null) {
                builder.addObject(columnInfo.frequentWordIndex, cachefrequentword);
            } else {
                builder.addObject(columnInfo.frequentWordIndex, com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.copyOrUpdate(realm, (com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.FrequentWordColumnInfo) realm.getSchema().getColumnInfo(FrequentWord.class), frequentwordObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.isCollectIndex, Integer.valueOf(newObject.realmGet$isCollect()));
        builder.addInteger(columnInfo.isLearnWordIndex, Integer.valueOf(newObject.realmGet$isLearnWord()));
        // All children were copied or updated above, before this write to the DataBean row.
        builder.updateExistingObject();
        // realmObject already points to the updated row, so its getters read the new values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call keeps the state set by the first, so a proxy never switches rows.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set by the creating code just before new; the column info is
        // cast to DataBeanColumnInfo, so a context holding another class's column info throws
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataBean>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // The accept-default flag and the excluded fields copied here decide, while under
        // construction, whether the setters below write a value or drop it.
        proxyState.setAcceptDefaultValue(context.isAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public String realmGet$name_en() {
        proxyState.getRealm().checkIfValid();
        // Each read goes to the row, so the value seen is the row's current value rather than one
        // held in the object.
        return proxyState.getRow().getString(columnInfo.nameEnIndex);
    }

    @Override
    public void realmSet$name_en(String value) {
        // During construction the value is dropped, because the key was already supplied when the
        // row was created; afterwards any call throws, even with the current value.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm().checkIfValid();
            throw new RealmException("Primary key field 'name_en' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$spell_ap() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.spellApIndex);
    }

    @Override
    public void realmSet$spell_ap(String value) {
        if (proxyState.isUnderConstruction()) {
            // A false isAcceptDefaultValue() drops the write during construction, so a value
            // passed at that point is ignored; otherwise it is written through the table with the
            // row's index.
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                // A null value is stored as a null string, so spell_ap reads back as null.
                row.getTable().setNull(columnInfo.spellApIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.spellApIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.spellApIndex);
            } else {
                proxyState.getRow().setString(columnInfo.spellApIndex, value);
            }
        }
    }

    @Override
    public RealmList<NoteBean> realmGet$note() {
        proxyState.getRealm().checkIfValid();
        // Returns the wrapper built on the first call, so every caller sees one RealmList over the
        // list column.
        RealmList<NoteBean> _realmGet$note = this.noteList;
        if (_realmGet$note != null) {
            return _realmGet$note;
        }
        // The wrapper is built over the row's OsList, so changes made through the returned list
        // are made to the row.
        OsList osList = proxyState.getRow().getModelList(columnInfo.noteIndex);
        this.noteList = new RealmList<NoteBean>(NoteBean.class, osList, proxyState.getRealm());
        return this.noteList;
    }

    @Override
    public void realmSet$note(RealmList<NoteBean> value) {
        // In this branch the call returns without writing when isAcceptDefaultValue() is false or "note" is in
        // getExcludeFields(). Unmanaged items are copied into the realm first, while null and managed
        // items pass through unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue() || proxyState.getExcludeFields().contains("note")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                RealmList<NoteBean> original = value;
                Realm realm = (Realm) proxyState.getRealm();
                RealmList<NoteBean> detachedCopy = new RealmList<NoteBean>();
                final Iterator<NoteBean> iterator = original.iterator();
                while (iterator.hasNext()) {
                    NoteBean item = iterator.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        detachedCopy.add(item);
                    } else {
                        NoteBean realmItem = realm.copyToRealm(item, new ImportFlag[0]);
                        detachedCopy.add(realmItem);
                    }
                }
                value = detachedCopy;
            }
        }

        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getModelList(columnInfo.noteIndex);
        // When sizes match, the stored entries are overwritten slot by slot; otherwise the column
        // is emptied and refilled. For example replacing three notes with three others calls
        // setRow three times, while replacing them with two clears the list and adds two.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NoteBean linkedObject = value.get(i);
                // Each item is passed to proxyState.checkValidObject before its row key is read, and the key is
                // taken through the item's proxy state, so every item must be a RealmObjectProxy
                // by this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            // The list is emptied before the null check, so passing null leaves an empty list
            // rather than the old entries.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NoteBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public RealmList<ExampleBean> realmGet$example() {
        proxyState.getRealm().checkIfValid();
        RealmList<ExampleBean> _realmGet$example = this.exampleList;
        if (_realmGet$example != null) {
            return _realmGet$example;
        }
        OsList osList = proxyState.getRow().getModelList(columnInfo.exampleIndex);
        this.exampleList = new RealmList<ExampleBean>(ExampleBean.class, osList, proxyState.getRealm());
        return this.exampleList;
    }

    @Override
    public void realmSet$example(RealmList<ExampleBean> value) {
        // The same steps as realmSet$note apply to the example column, with "example" as the
        // excluded field name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue() || proxyState.getExcludeFields().contains("example")) {
                return;
            }
            // Unmanaged items are copied into the realm with copyToRealm and no import flags,
            // while null and managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                RealmList<ExampleBean> original = value;
                Realm realm = (Realm) proxyState.getRealm();
                RealmList<ExampleBean> detachedCopy = new RealmList<ExampleBean>();
                final Iterator<ExampleBean> iterator = original.iterator();
                while (iterator.hasNext()) {
                    ExampleBean item = iterator.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        detachedCopy.add(item);
                    } else {
                        ExampleBean realmItem = realm.copyToRealm(item, new ImportFlag[0]);
                        detachedCopy.add(realmItem);
                    }
                }
                value = detachedCopy;
            }
        }

        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getModelList(columnInfo.exampleIndex);
        // Equal sizes overwrite each slot in place; any other size clears the column and rebuilds
        // it, as for note.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExampleBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        } else {
            // null empties the example list and writes nothing else.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ExampleBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).getProxyState().getRow().getIndex());
            }
        }
    }

    @Override
    public RootItem realmGet$root() {
        proxyState.getRealm().checkIfValid();
        // A column that passes the isNullLink() check yields null rather than a proxy.
        if (proxyState.getRow().isNullLink(columnInfo.rootIndex)) {
            return null;
        }
        // The link is resolved again through the realm on every call, so a change to the root
        // column is seen by the next call.
        return proxyState.getRealm().get(RootItem.class, proxyState.getRow().getLink(columnInfo.rootIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$root(RootItem value) {
        // Cast to Realm because the construction branch needs copyToRealm for unmanaged values;
        // the cast happens before the branch, for both paths.
        Realm realm = (Realm) proxyState.getRealm();
        // In this branch unmanaged values are copied into the realm before linking, and a null
        // value clears the link. A value also returns without writing when isAcceptDefaultValue() is false or
        // "root" is listed by getExcludeFields().
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            if (proxyState.getExcludeFields().contains("root")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.rootIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final RealmObjectProxy rowObjectProxy = (RealmObjectProxy) value;
            // The link is written through the table with the row index, like the other
            // construction-time setters.
            row.getTable().setLink(columnInfo.rootIndex, row.getIndex(), rowObjectProxy.getProxyState().getRow().getIndex(), true);
        } else {
            // Outside construction no copy is made: value is cast to RealmObjectProxy, so it must
            // already be a managed object for the link to be set.
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().nullifyLink(columnInfo.rootIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final RealmObjectProxy rowObjectProxy = (RealmObjectProxy) value;
            proxyState.getRow().setLink(columnInfo.rootIndex, rowObjectProxy.getProxyState().getRow().getIndex());
        }
    }

    @Override
    public FrequentWord realmGet$frequent_word() {
        proxyState.getRealm().checkIfValid();
        // A column that passes the isNullLink() check yields null rather than a proxy.
        if (proxyState.getRow().isNullLink(columnInfo.frequentWordIndex)) {
            return null;
        }
        return proxyState.getRealm().get(FrequentWord.class, proxyState.getRow().getLink(columnInfo.frequentWordIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$frequent_word(FrequentWord value) {
        Realm realm = (Realm) proxyState.getRealm();
        // During construction the value is dropped when default values are not accepted or
        // "frequent_word" is in getExcludeFields(); otherwise an unmanaged value is first copied
        // with copyToRealm, and null clears the link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }

            if (proxyState.getExcludeFields().contains("frequent_word")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.frequentWordIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final RealmObjectProxy rowObjectProxy = (RealmObjectProxy) value;
            // Links to the row key of the given or newly copied FrequentWord.
            row.getTable().setLink(columnInfo.frequentWordIndex, row.getIndex(), rowObjectProxy.getProxyState().getRow().getIndex(), true);
        } else {
            proxyState.getRealm().checkIfValid();
            // null clears the link; any other value is linked by its row key after
            // checkValidObject.
            if (value == null) {
                proxyState.getRow().nullifyLink(columnInfo.frequentWordIndex);
                return;
            }
            proxyState.checkValidObject(value);
            final RealmObjectProxy rowObjectProxy = (RealmObjectProxy) value;
            proxyState.getRow().setLink(columnInfo.frequentWordIndex, rowObjectProxy.getProxyState().getRow().getIndex());
        }
    }

    @Override
    public int realmGet$isCollect() {
        proxyState.getRealm().checkIfValid();
        // The column holds a long and the cast keeps its low 32 bits, so a stored 4294967301 (2^32
        // + 5) reads back as 5; values written through realmSet$isCollect are ints and read back
        // unchanged.
        return (int) proxyState.getRow().getLong(columnInfo.isCollectIndex);
    }

    @Override
    public void realmSet$isCollect(int value) {
        // In this branch a false isAcceptDefaultValue() drops the write. Otherwise the int is stored as a long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.isCollectIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.isCollectIndex, value);
        }
    }

    @Override
    public int realmGet$isLearnWord() {
        proxyState.getRealm().checkIfValid();
        // Same narrowing cast as for isCollect.
        return (int) proxyState.getRow().getLong(columnInfo.isLearnWordIndex);
    }

    @Override
    public void realmSet$isLearnWord(int value) {
        // In this branch a false isAcceptDefaultValue() drops the write. Otherwise the int is stored as a long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.isLearnWordIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.isLearnWordIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields the fixed text, and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataBean = proxy[");
        stringBuilder.append("{name_en:");
        // Strings are printed as stored, with "null" for null, for example
        // {name_en:apple},{spell_ap:null}.
        stringBuilder.append(realmGet$name_en() != null ? realmGet$name_en() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spell_ap:");
        stringBuilder.append(realmGet$spell_ap() != null ? realmGet$spell_ap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        // Lists print only their size, such as RealmList<NoteBean>[2], and links only their type
        // name or null, so nested objects are never expanded.
        stringBuilder.append("RealmList<NoteBean>[").append(realmGet$note().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{example:");
        stringBuilder.append("RealmList<ExampleBean>[").append(realmGet$example().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{root:");
        stringBuilder.append(realmGet$root() != null ? "RootItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequent_word:");
        stringBuilder.append(realmGet$frequent_word() != null ? "FrequentWord" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCollect:");
        stringBuilder.append(realmGet$isCollect());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLearnWord:");
        stringBuilder.append(realmGet$isLearnWord());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Mixes the getPath() value, the table name and the row key from 17 with factor 31. The key's two
     * 32-bit halves are XORed before the cast. For example, key 5 folds to 5, but key 2^32+1 folds
     * to 0, so distinct keys can share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of exactly this class can be equal; a plain DataBean, even with the same
        // values, never equals a proxy.
        if (o == null || com_vr9_cv62_tvl_bean_DataBeanRealmProxy.class != o.getClass()) return false;

        com_vr9_cv62_tvl_bean_DataBeanRealmProxy aDataBean = (com_vr9_cv62_tvl_bean_DataBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm();
        BaseRealm otherRealm = aDataBean.proxyState.getRealm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object for the same row are unequal, as are two objects at different
        // versions, even when table and row key match. hashCode uses only path, table and row key,
        // so such unequal objects may share a hash.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aDataBean.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With every earlier check passed, matching row keys mean both objects refer to the same
        // row at the same version.
        if (proxyState.getRow().getIndex() != aDataBean.proxyState.getRow().getIndex()) return false;

        return true;
    }

    /**
     * Builds a fresh DataBeanColumnInfo from schemaInfo; its constructor does the column lookup.
     */
    public static DataBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataBeanColumnInfo(schemaInfo);
    }

    /**
     * Fills a DataBean from json and returns the managed object. With update set, the row whose
     * name_en matches is reused; otherwise, or when none matches, a new row is created. Only keys
     * present in json are written, so absent fields keep their stored values. Nested note,
     * example, root and frequent_word objects are built recursively with the same update flag.
     */
    public static DataBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Sized for the four list and link fields that may be excluded at creation.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_vr9_cv62_tvl_bean_DataBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DataBean.class);
            long pkColumnKey = ((DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class)).nameEnIndex;
            long objKey;
            // org.json's isNull is true for a missing key as well as for JSON null, so without
            // name_en an update looks for the row whose key is null and reuses it if one exists.
            if (json.isNull("name_en")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("name_en"));
            }
            // When a row matches, the proxy is built over it directly and excludeFields stays
            // empty.
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(DataBean.class), false, Collections.<String> emptyList());
                    obj = new com_vr9_cv62_tvl_bean_DataBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Each list or link key present in json is excluded, so the setters skip those columns
        // during creation and they are set from json right after.
        if (obj == null) {
            if (json.has("note")) {
                excludeFields.add("note");
            }
            if (json.has("example")) {
                excludeFields.add("example");
            }
            if (json.has("root")) {
                excludeFields.add("root");
            }
            if (json.has("frequent_word")) {
                excludeFields.add("frequent_word");
            }
            // name_en is required only when a new row is made; an update that matched a null-key
            // row never reaches this check.
            if (!json.has("name_en")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name_en'.");
            }
            if (json.isNull("name_en")) {
                // The key goes into createObjectInternal, since realmSet$name_en throws once
                // construction is finished.
                obj = (com_vr9_cv62_tvl_bean_DataBeanRealmProxy) realm.createObjectInternal(DataBean.class, null, true, excludeFields);
            } else {
                obj = (com_vr9_cv62_tvl_bean_DataBeanRealmProxy) realm.createObjectInternal(DataBean.class, json.getString("name_en"), true, excludeFields);
            }
        }
        if (json.has("spell_ap")) {
            if (json.isNull("spell_ap")) {
                obj.realmSet$spell_ap(null);
            } else {
                obj.realmSet$spell_ap(json.getString("spell_ap"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                obj.realmSet$note(null);
            } else {
                // A non-null array replaces the whole list: it is cleared, then each element is
                // created or updated from its JSONObject and appended in array order, so an array
                // of two objects leaves exactly two notes whatever was stored before.
                obj.realmGet$note().clear();
                JSONArray array = json.getJSONArray("note");
                for (int i = 0; i < array.length(); i++) {
                    NoteBean item = com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$note().add(item);
                }
            }
        }
        if (json.has("example")) {
            if (json.isNull("example")) {
                // JSON null empties the example list through realmSet$example(null).
                obj.realmSet$example(null);
            } else {
                obj.realmGet$example().clear();
                JSONArray array = json.getJSONArray("example");
                for (int i = 0; i < array.length(); i++) {
                    ExampleBean item = com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$example().add(item);
                }
            }
        }
        if (json.has("root")) {
            if (json.isNull("root")) {
                obj.realmSet$root(null);
            } else {
                // The nested RootItem is created or updated first and then linked; JSON null
                // clears the link instead.
                obj.realmSet$root(com_vr9_cv62_tvl_bean_RootItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("root"), update));
            }
        }
        if (json.has("frequent_word")) {
            if (json.isNull("frequent_word")) {
                obj.realmSet$frequent_word(null);
            } else {
                obj.realmSet$frequent_word(com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("frequent_word"), update));
            }
        }
        // These columns take no null, so JSON null throws IllegalArgumentException, while a
        // missing key leaves the stored value.
        if (json.has("isCollect")) {
            if (json.isNull("isCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
            }
            // getInt follows org.json rules: a number is converted to int and a numeric string
            // such as "2" is parsed; other values throw JSONException.
            obj.realmSet$isCollect(json.getInt("isCollect"));
        }
        if (json.has("isLearnWord")) {
            if (json.isNull("isLearnWord")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLearnWord' to null.");
            }
            obj.realmSet$isLearnWord(json.getInt("isLearnWord"));
        }
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set just before construction and reset
     * right after, because realm$injectObjectContext() reads from it.
     */
    public static com_vr9_cv62_tvl_bean_DataBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataBean.class), false, Collections.<String> emptyList());
        com_vr9_cv62_tvl_bean_DataBeanRealmProxy proxyObject = new com_vr9_cv62_tvl_bean_DataBeanRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates a new row for newObject and returns its object, unless cache already holds one.
     * Scalar columns go into the builder so the row is created with them; lists and links are set
     * afterwards through the new object's setters, once it is cached.
     */
    public static DataBean copy(Realm realm, DataBeanColumnInfo columnInfo, DataBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object copied earlier in this operation returns its existing copy, so no second row
        // is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataBean) cachedRealmObject;
        }

        // Only name_en, spell_ap and the two ints go through the builder, so the primary key is
        // present when createNewObject() makes the row.
        Table table = realm.getTable(DataBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nameEnIndex, newObject.realmGet$name_en());
        builder.addString(columnInfo.spellApIndex, newObject.realmGet$spell_ap());

        builder.addInteger(columnInfo.isCollectIndex, Integer.valueOf(newObject.realmGet$isCollect()));
        builder.addInteger(columnInfo.isLearnWordIndex, Integer.valueOf(newObject.realmGet$isLearnWord()));

        // The row is created here; newProxyInstance wraps it with construction finished, so the
        // setters below take their direct-write branch.
        com_vr9_cv62_tvl_bean_DataBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());

        // Cached before children are copied, so a child that leads back to this DataBean reuses
        // this copy rather than copying it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<NoteBean> noteBeanList = newObject.realmGet$note();
        // A null source list leaves the new row's list as created; otherwise the managed list is
        // cleared and filled item by item in source order.
        if (noteBeanList != null) {
            RealmList<NoteBean> noteManagedCopy = realmObjectCopy.realmGet$note();
            noteManagedCopy.clear();
            for (int i = 0; i < noteBeanList.size(); i++) {
                NoteBean noteBeanItem = noteBeanList.get(i);
                NoteBean cachenote = (NoteBean) cache.get(noteBeanItem);
                if (cachenote != null) {
                    noteManagedCopy.add(cachenote);
                } else {
                    // Uncached items are copied or updated with the caller's update flag, so
                    // update=true also updates matching child rows.
                    noteManagedCopy.add(com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.copyOrUpdate(realm, (com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.NoteBeanColumnInfo) realm.getSchema().getColumnInfo(NoteBean.class), noteBeanItem, update, cache, flags));
                }
            }
        }

        RealmList<ExampleBean> exampleBeanList = newObject.realmGet$example();
        if (exampleBeanList != null) {
            RealmList<ExampleBean> exampleManagedCopy = realmObjectCopy.realmGet$example();
            exampleManagedCopy.clear();
            for (int i = 0; i < exampleBeanList.size(); i++) {
                ExampleBean exampleBeanItem = exampleBeanList.get(i);
                ExampleBean cacheexample = (ExampleBean) cache.get(exampleBeanItem);
                if (cacheexample != null) {
                    exampleManagedCopy.add(cacheexample);
                } else {
                    exampleManagedCopy.add(com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.copyOrUpdate(realm, (com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.ExampleBeanColumnInfo) realm.getSchema().getColumnInfo(ExampleBean.class), exampleBeanItem, update, cache, flags));
                }
            }
        }

        RootItem rootitemObj = newObject.realmGet$root();
        if (rootitemObj == null) {
            // A null link is still written explicitly, clearing the column.
            realmObjectCopy.realmSet$root(null);
        } else {
            RootItem cacherootitem = (RootItem) cache.get(rootitemObj);
            if (cacherootitem != null) {
                realmObjectCopy.realmSet$root(cacherootitem);
            } else {
                // The target is first resolved to a managed RootItem, from cache or through its
                // own copyOrUpdate, then stored by realmSet$root.
                realmObjectCopy.realmSet$root(com_vr9_cv62_tvl_bean_RootItemRealmProxy.copyOrUpdate(realm, (com_vr9_cv62_tvl_bean_RootItemRealmProxy.RootItemColumnInfo) realm.getSchema().getColumnInfo(RootItem.class), rootitemObj, update, cache, flags));
            }
        }

        FrequentWord frequentwordObj = newObject.realmGet$frequent_word();
        if (frequentwordObj == null) {
            realmObjectCopy.realmSet$frequent_word(null);
        } else {
            FrequentWord cachefrequentword = (FrequentWord) cache.get(frequentwordObj);
            if (cachefrequentword != null) {
                realmObjectCopy.realmSet$frequent_word(cachefrequentword);
            } else {
                realmObjectCopy.realmSet$frequent_word(com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.copyOrUpdate(realm, (com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.FrequentWordColumnInfo) realm.getSchema().getColumnInfo(FrequentWord.class), frequentwordObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Column keys of the DataBean table, looked up by property name; the proxies read and write
     * columns only through these fields.
     */
    public static final class DataBeanColumnInfo extends ColumnInfo {
        public long nameEnIndex;
        public long spellApIndex;
        public long noteIndex;
        public long exampleIndex;
        public long rootIndex;
        public long frequentWordIndex;
        public long isCollectIndex;
        public long isLearnWordIndex;

        /**
         * Each key is resolved from the "DataBean" entry of schemaInfo, with each property looked
         * up under its own name.
         */
        public DataBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataBean");
            this.nameEnIndex = addColumnDetails("name_en", "name_en", objectSchemaInfo);
            this.spellApIndex = addColumnDetails("spell_ap", "spell_ap", objectSchemaInfo);
            this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
            this.exampleIndex = addColumnDetails("example", "example", objectSchemaInfo);
            this.rootIndex = addColumnDetails("root", "root", objectSchemaInfo);
            this.frequentWordIndex = addColumnDetails("frequent_word", "frequent_word", objectSchemaInfo);
            this.isCollectIndex = addColumnDetails("isCollect", "isCollect", objectSchemaInfo);
            this.isLearnWordIndex = addColumnDetails("isLearnWord", "isLearnWord", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies all eight keys from src into dst; both must be DataBeanColumnInfo or the
            // casts throw ClassCastException.
            final DataBeanColumnInfo src = (DataBeanColumnInfo) rawSrc;
            final DataBeanColumnInfo dst = (DataBeanColumnInfo) rawDst;
            dst.nameEnIndex = src.nameEnIndex;
            dst.spellApIndex = src.spellApIndex;
            dst.noteIndex = src.noteIndex;
            dst.exampleIndex = src.exampleIndex;
            dst.rootIndex = src.rootIndex;
            dst.frequentWordIndex = src.frequentWordIndex;
            dst.isCollectIndex = src.isCollectIndex;
            dst.isLearnWordIndex = src.isLearnWordIndex;
        }
    }
}
