// Stand-in for Realm Java's io.realm.internal.core.NativeRealmAny: a RealmAny value as the store
// keeps it (a number, or the row key of an object). No model of this app has a RealmAny field.
package io.realm.internal.core;

import io.realm.internal.RealmObjectProxy;

public class NativeRealmAny {
    private final long value;

    public NativeRealmAny(RealmObjectProxy proxy) {
        this.value = proxy.getProxyState().getRow().getIndex();
    }

    public NativeRealmAny(Number value) {
        this.value = value.longValue();
    }

    public long getRealmModelRowKey() {
        return value;
    }

    public long asLong() {
        return value;
    }
}
