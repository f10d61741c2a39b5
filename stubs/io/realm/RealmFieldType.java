// Stand-in for Realm Java's io.realm.RealmFieldType: the kinds of column the model classes declare.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    OBJECT,
    LIST
}
