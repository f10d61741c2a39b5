// Stand-in for Realm Java's io.realm.RealmSchema (Realm's native core does not load on the JVM):
// the column keys of each model class of a Realm.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final Map<Class<? extends RealmModel>, String> classNames = new HashMap<>();

    RealmSchema(RealmProxyMediator mediator, OsSchemaInfo schemaInfo) {
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : mediator.getExpectedObjectSchemaInfoMap().entrySet()) {
            columnInfos.put(entry.getKey(), mediator.createColumnInfo(entry.getKey(), schemaInfo));
            classNames.put(entry.getKey(), entry.getValue().getClassName());
        }
    }

    /**
     * A class outside the schema gives null in this stub, unlike Realm, which throws a
     * RealmException for a class its module does not hold.
     */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.get(modelClass(clazz));
    }

    String getClassName(Class<? extends RealmModel> clazz) {
        String className = classNames.get(modelClass(clazz));
        if (className == null) {
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return className;
    }

    /**
     * A proxy class stands for the model class it extends.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> modelClass(Class<? extends RealmModel> clazz) {
        if (RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends RealmModel>) clazz.getSuperclass();
        }
        return clazz;
    }
}
