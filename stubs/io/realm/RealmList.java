// Stand-in for Realm Java's io.realm.RealmList (Realm's native core does not load on the JVM): a
// list of model objects. Unmanaged it holds the objects; managed it holds the row keys of its
// column (OsList) and hands out proxies of those rows.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getRowKey(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    /**
     * A managed list stores the object's row; an unmanaged object is copied into the Realm first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean add(E object) {
        if (!isManaged()) {
            return unmanagedList.add(object);
        }
        realm.checkIfValid();
        RealmModel model = (RealmModel) object;
        if (!RealmObject.isManaged(model)) {
            model = ((Realm) realm).copyToRealm(model);
        }
        osList.addRow(((RealmObjectProxy) model).getProxyState().getRow().getIndex());
        modCount++;
        return true;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        realm.checkIfValid();
        osList.removeAll();
        modCount++;
    }
}
