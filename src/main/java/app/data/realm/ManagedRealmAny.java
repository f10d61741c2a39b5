/*
 * Wraps a Realm object as a RealmAny of type OBJECT, either from an object supplied directly or by
 * resolving a native value's row key through the Realm. It reports the model class rather than a
 * proxy class. It converts back to a native value only for managed proxies, and it compares and
 * hashes by the wrapped object.
 */
package app.data.realm;

import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.core.NativeRealmAny;

import java.util.Collections;

/**
 * Class holding object references managed by RealmAny.
 *
 * @see RealmAny
 */
public class ManagedRealmAny extends RealmAnyOperator {
    public final RealmModel value;
    public final Class<? extends RealmModel> valueClass;

    public ManagedRealmAny(final RealmModel object) {
        super(RealmAny.Type.OBJECT);
        this.value = object;
        // Stores the runtime class, which for a managed object is its proxy subclass;
        // getValueClass maps that back to the model class.
        this.valueClass = object.getClass();
    }

    public <T extends RealmModel> ManagedRealmAny(final BaseRealm realm, final NativeRealmAny nativeRealmAny, Class<T> clazz) {
        super(RealmAny.Type.OBJECT, nativeRealmAny);
        this.valueClass = clazz;
        this.value = resolveValue(realm, clazz, nativeRealmAny);
    }

    public static <T extends RealmModel> T resolveValue(final BaseRealm realm, final Class<T> model, final NativeRealmAny nativeRealmAny) {
        return realm.get(model, nativeRealmAny.getRealmModelRowKey(), false, Collections.<String>emptyList());
    }

    @Override
    public <U> U castValue(final Class<U> clazz) {
        return clazz.cast(value);
    }

    @Override
    public Class<?> getValueClass() {
        if (RealmObjectProxy.class.isAssignableFrom(valueClass)) {
            // Proxies report the model class they extend
            return valueClass.getSuperclass();
        }
        return valueClass;

    }

    @Override
    public NativeRealmAny toNativeRealmAny() {
        // An unmanaged object is not a RealmObjectProxy, so it cannot become a native value and
        // throws.
        if (value instanceof RealmObjectProxy) {
            return new NativeRealmAny(castValue(RealmObjectProxy.class));
        }
        throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) { return false; }
        if (getClass().equals(other.getClass())) {
            final ManagedRealmAny otherManaged = (ManagedRealmAny) other;
            // Equality needs the same concrete class and equal wrapped objects; for proxies that
            // means the proxies' own equals.
            return value == null ? otherManaged.value == null : this.value.equals(otherManaged.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
