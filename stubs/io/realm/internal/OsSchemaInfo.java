// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: the schemas of all model classes, by
// class name.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> objectSchemaInfos = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            objectSchemaInfos.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return objectSchemaInfos.get(className);
    }

    Collection<OsObjectSchemaInfo> getObjectSchemaInfos() {
        return objectSchemaInfos.values();
    }
}
