// Stand-in for Realm Java's io.realm.Realm (Realm's native core does not load on the JVM): the
// data store, kept in memory, one store per file path, shared by every Realm instance of the
// process. The model classes are mapped to their generated proxies by the project's
// io.realm.DefaultRealmModuleMediator.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Realm extends BaseRealm {
    private static final String DEFAULT_REALM_NAME = "default.realm";
    private static Context applicationContext;

    private Realm(String path) {
        super(path, loadMediator());
    }

    /**
     * Must be called (once, by the Application) before getDefaultInstance. The default Realm is
     * the file default.realm in the app's files directory.
     */
    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(new File(applicationContext.getFilesDir(), DEFAULT_REALM_NAME).getAbsolutePath());
    }

    private static RealmProxyMediator loadMediator() {
        try {
            return (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find io.realm.DefaultRealmModuleMediator", e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Deletes every row of this class (inside a write transaction). Rows it links to stay.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    /**
     * Creates a new object from a JSON object (inside a write transaction).
     */
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        if (json == null) {
            return null;
        }
        checkIfValid();
        try {
            return mediator.createOrUpdateUsingJsonObject(clazz, this, json, false);
        } catch (JSONException e) {
            throw new RealmException("Could not map JSON", e);
        }
    }

    /**
     * Copies an unmanaged object into this Realm (inside a write transaction) and returns the
     * managed copy.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        return mediator.copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), new HashSet<>(Arrays.asList(flags)));
    }

    /**
     * Creates a row with the given primary key; a key already present throws
     * RealmPrimaryKeyConstraintException.
     */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long objKey = OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumnKey(), primaryKeyValue);
        return mediator.newInstance(clazz, this, table.getUncheckedRow(objKey), getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long objKey = OsObject.createRow(table);
        return mediator.newInstance(clazz, this, table.getUncheckedRow(objKey), getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }
}
