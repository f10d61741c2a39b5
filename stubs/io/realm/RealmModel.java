// Stand-in for Realm Java's io.realm.RealmModel (Realm's native core does not load on the JVM):
// the marker interface of every stored model class.
package io.realm;

public interface RealmModel {
}
