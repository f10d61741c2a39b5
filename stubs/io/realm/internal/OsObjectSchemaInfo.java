// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the persisted properties of one
// model class in declaration order; a property's position is its column key.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<Property> properties;

    private OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = Collections.unmodifiableList(properties);
    }

    public String getClassName() {
        return className;
    }

    List<Property> getProperties() {
        return properties;
    }

    Property getProperty(String name) {
        for (Property property : properties) {
            if (property.name.equals(name)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + name + "' not found in class '" + className + "'.");
    }

    static final class Property {
        final String name;
        final RealmFieldType type;
        final boolean isPrimaryKey;
        final boolean isRequired;
        final long columnKey;

        Property(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired, long columnKey) {
            this.name = name;
            this.type = type;
            this.isPrimaryKey = isPrimaryKey;
            this.isRequired = isRequired;
            this.columnKey = columnKey;
        }
    }

    public static final class Builder {
        private final String className;
        private final List<Property> properties;

        /**
         * The public name, the embedded flag and the computed capacity are ignored in this stub;
         * Realm records the public name and whether the class is embedded.
         */
        public Builder(String publicName, String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.properties = new ArrayList<>(persistedPropertyCapacity);
        }

        /**
         * The isIndexed flag is dropped, so no search index is kept for the property, unlike
         * Realm.
         */
        public Builder addPersistedProperty(String publicName, String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, isPrimaryKey, isRequired, properties.size()));
            return this;
        }

        /**
         * The linked class name is ignored here; Realm stores it as the link's target class.
         */
        public Builder addPersistedLinkProperty(String publicName, String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, false, false, properties.size()));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }
}
