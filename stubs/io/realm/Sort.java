// Stand-in for Realm Java's io.realm.Sort: the order RealmResults.sort takes.
package io.realm;

public enum Sort {
    DESCENDING
}
