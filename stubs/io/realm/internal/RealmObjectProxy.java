// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: what every generated proxy of a
// model class implements.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    /**
     * Called by the model's constructor: takes realm, row and column info from
     * BaseRealm.objectContext.
     */
    void realm$injectObjectContext();

    ProxyState<?> getProxyState();
}
