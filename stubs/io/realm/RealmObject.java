// Stand-in for Realm Java's io.realm.RealmObject (Realm's native core does not load on the JVM):
// the base class of the model classes; a managed object is a generated proxy whose row lives in
// the in-memory store of its Realm.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /**
     * Removes this object's row from its Realm (inside a write transaction). The object is invalid
     * afterwards.
     */
    public final void deleteFromRealm() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) this).getProxyState();
        proxyState.getRealm().checkIfValid();
        Row row = proxyState.getRow();
        row.getTable().removeRow(row.getIndex());
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        if (object instanceof RealmObjectProxy) {
            BaseRealm realm = ((RealmObjectProxy) object).getProxyState().getRealm();
            return realm != null && realm.isFrozen();
        }
        return false;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /**
     * An unmanaged object is always valid; a managed one as long as its row exists.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).getProxyState();
            return proxyState.getRealm() != null && proxyState.getRow() != null && proxyState.getRow().isValid();
        }
        return object != null;
    }
}
