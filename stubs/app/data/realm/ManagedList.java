// Stand-in for Realm Java's managed-list operator (here under app.data.realm as ManagedList, where
// ManagedPrimitiveList extends it): reads and writes the values of a list cell (OsList). No model
// of this app has a list of primitives.
package app.data.realm;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

public abstract class ManagedList<T> {
    protected final BaseRealm realm;
    protected final OsList osList;
    protected final Class<T> clazz;

    protected ManagedList(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public abstract void setValue(int index, Object value);

    public abstract T getValue(int index);

    public abstract void validateValue(Object value);

    public abstract void setRawValue(int index, Object value);

    public abstract void addValue(Object value);
}
