/*
 * Routes each of eight model classes to the static methods or constructor of its generated proxy:
 * schema info, column info, new proxy objects, copies of objects, and objects built from JSON.
 * Every dispatch method compares the class with equals, one class per branch, and throws a
 * RealmException for any class it does not list, so adding a model means adding a branch to each
 * of them. newInstance is the one method that touches shared state: it fills the thread's object
 * context, which the proxy constructor reads, and then clears it.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.BookBean;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.ExampleBean;
import com.vr9.cv62.tvl.bean.FrequentWord;
import com.vr9.cv62.tvl.bean.HistoryData;
import com.vr9.cv62.tvl.bean.NoteBean;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;
import com.vr9.cv62.tvl.bean.RootItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each model class of the app to its generated proxy. Realm finds this class by its name.
 */
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Each value is the proxy's static expectedObjectSchemaInfo, built once when that class loads,
     * so repeated calls put the same schema objects into a fresh map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A LinkedHashMap keeps the eight entries in the order of the put calls below; the 8 is
        // only an initial capacity.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new LinkedHashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(8);
        infoMap.put(DataBean.class, com_vr9_cv62_tvl_bean_DataBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NoteBean.class, com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExampleBean.class, com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RootItem.class, com_vr9_cv62_tvl_bean_RootItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FrequentWord.class, com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookBean.class, com_vr9_cv62_tvl_bean_BookBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HistoryData.class, com_vr9_cv62_tvl_bean_HistoryDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NoteRecordInfo.class, com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * The match is on the exact model class, so a proxy class or a subclass passed here fails
     * every test and ends in the exception below.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz.equals(DataBean.class)) {
            return com_vr9_cv62_tvl_bean_DataBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoteBean.class)) {
            return com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExampleBean.class)) {
            return com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RootItem.class)) {
            return com_vr9_cv62_tvl_bean_RootItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FrequentWord.class)) {
            return com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BookBean.class)) {
            return com_vr9_cv62_tvl_bean_BookBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryData.class)) {
            return com_vr9_cv62_tvl_bean_HistoryDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoteRecordInfo.class)) {
            return com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only for a class with no branch above, e.g. one outside this module.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The proxy constructors take no arguments and read realm, row and column info from the
     * thread's object context, so the context has to be filled before any of the constructors
     * below runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is read per thread, so the set and clear below act only on the
        // calling thread's context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // acceptDefaultValue decides whether the proxy's setters write to the row while it is
            // still under construction; excludeFields is handed to its ProxyState.
            objectContext.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz.equals(DataBean.class)) {
                return clazz.cast(new com_vr9_cv62_tvl_bean_DataBeanRealmProxy());
            }
            if (clazz.equals(NoteBean.class)) {
                return clazz.cast(new com_vr9_cv62_tvl_bean_NoteBeanRealmProxy());
            }
            if (clazz.equals(ExampleBean.class)) {
                return clazz.cast(new com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy());
            }
            if (clazz.equals(RootItem.class)) {
                return clazz.cast(new com_vr9_cv62_tvl_bean_RootItemRealmProxy());
            }
            if (clazz.equals(FrequentWord.class)) {
                return clazz.cast(new com_vr9_cv62_tvl_bean_FrequentWordRealmProxy());
            }
            if (clazz.equals(BookBean.class)) {
                return clazz.cast(new com_vr9_cv62_tvl_bean_BookBeanRealmProxy());
            }
            if (clazz.equals(HistoryData.class)) {
                return clazz.cast(new com_vr9_cv62_tvl_bean_HistoryDataRealmProxy());
            }
            if (clazz.equals(NoteRecordInfo.class)) {
                return clazz.cast(new com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every path, including the exception for an unknown class, so a later proxy
            // built on this thread never picks up this realm and row.
            objectContext.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy stands for the model class it extends.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The schema's column info is cast to the proxy's own ColumnInfo subtype that its
        // copyOrUpdate expects; e.g. a managed BookBean proxy has the superclass BookBean, so it
        // lands in the BookBean branch.
        if (clazz.equals(DataBean.class)) {
            com_vr9_cv62_tvl_bean_DataBeanRealmProxy.DataBeanColumnInfo columnInfo = (com_vr9_cv62_tvl_bean_DataBeanRealmProxy.DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class);
            return clazz.cast(com_vr9_cv62_tvl_bean_DataBeanRealmProxy.copyOrUpdate(realm, columnInfo, (DataBean) obj, update, cache, flags));
        }
        if (clazz.equals(NoteBean.class)) {
            com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.NoteBeanColumnInfo columnInfo = (com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.NoteBeanColumnInfo) realm.getSchema().getColumnInfo(NoteBean.class);
            return clazz.cast(com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.copyOrUpdate(realm, columnInfo, (NoteBean) obj, update, cache, flags));
        }
        if (clazz.equals(ExampleBean.class)) {
            com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.ExampleBeanColumnInfo columnInfo = (com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.ExampleBeanColumnInfo) realm.getSchema().getColumnInfo(ExampleBean.class);
            return clazz.cast(com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.copyOrUpdate(realm, columnInfo, (ExampleBean) obj, update, cache, flags));
        }
        if (clazz.equals(RootItem.class)) {
            com_vr9_cv62_tvl_bean_RootItemRealmProxy.RootItemColumnInfo columnInfo = (com_vr9_cv62_tvl_bean_RootItemRealmProxy.RootItemColumnInfo) realm.getSchema().getColumnInfo(RootItem.class);
            return clazz.cast(com_vr9_cv62_tvl_bean_RootItemRealmProxy.copyOrUpdate(realm, columnInfo, (RootItem) obj, update, cache, flags));
        }
        if (clazz.equals(FrequentWord.class)) {
            com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.FrequentWordColumnInfo columnInfo = (com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.FrequentWordColumnInfo) realm.getSchema().getColumnInfo(FrequentWord.class);
            return clazz.cast(com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.copyOrUpdate(realm, columnInfo, (FrequentWord) obj, update, cache, flags));
        }
        if (clazz.equals(BookBean.class)) {
            com_vr9_cv62_tvl_bean_BookBeanRealmProxy.BookBeanColumnInfo columnInfo = (com_vr9_cv62_tvl_bean_BookBeanRealmProxy.BookBeanColumnInfo) realm.getSchema().getColumnInfo(BookBean.class);
            return clazz.cast(com_vr9_cv62_tvl_bean_BookBeanRealmProxy.copyOrUpdate(realm, columnInfo, (BookBean) obj, update, cache, flags));
        }
        if (clazz.equals(HistoryData.class)) {
            com_vr9_cv62_tvl_bean_HistoryDataRealmProxy.HistoryDataColumnInfo columnInfo = (com_vr9_cv62_tvl_bean_HistoryDataRealmProxy.HistoryDataColumnInfo) realm.getSchema().getColumnInfo(HistoryData.class);
            return clazz.cast(com_vr9_cv62_tvl_bean_HistoryDataRealmProxy.copyOrUpdate(realm, columnInfo, (HistoryData) obj, update, cache, flags));
        }
        if (clazz.equals(NoteRecordInfo.class)) {
            com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy.NoteRecordInfoColumnInfo columnInfo = (com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy.NoteRecordInfoColumnInfo) realm.getSchema().getColumnInfo(NoteRecordInfo.class);
            return clazz.cast(com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy.copyOrUpdate(realm, columnInfo, (NoteRecordInfo) obj, update, cache, flags));
        }
        // Any class left unmatched here throws, whether it came straight from the object or from a
        // proxy's superclass.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Chooses the branch by the requested class, not by anything in the JSON, and passes the
     * update flag and the JSON object unchanged to that proxy.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        if (clazz.equals(DataBean.class)) {
            return clazz.cast(com_vr9_cv62_tvl_bean_DataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NoteBean.class)) {
            return clazz.cast(com_vr9_cv62_tvl_bean_NoteBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ExampleBean.class)) {
            return clazz.cast(com_vr9_cv62_tvl_bean_ExampleBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RootItem.class)) {
            return clazz.cast(com_vr9_cv62_tvl_bean_RootItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FrequentWord.class)) {
            return clazz.cast(com_vr9_cv62_tvl_bean_FrequentWordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BookBean.class)) {
            return clazz.cast(com_vr9_cv62_tvl_bean_BookBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HistoryData.class)) {
            return clazz.cast(com_vr9_cv62_tvl_bean_HistoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(NoteRecordInfo.class)) {
            return clazz.cast(com_vr9_cv62_tvl_bean_NoteRecordInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw and the compiler sees
     * that their branch ends; the message starts with Class.toString, e.g. "class Foo is not part
     * of the schema for this Realm."
     */
    private static RealmException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
