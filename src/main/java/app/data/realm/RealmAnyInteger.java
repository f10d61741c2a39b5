package app.data.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Class holding integer values for RealmAny.
 * Integer types are not distinguished: values are compared by their long value.
 *
 * @see RealmAny
 */
public final class RealmAnyInteger extends PrimitiveRealmAny {
    public RealmAnyInteger(Integer value) {
        super(value, RealmAny.Type.INTEGER);
    }

    public RealmAnyInteger(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asLong(), RealmAny.Type.INTEGER, nativeRealmAny);
    }

    @Override
    public NativeRealmAny toNativeRealmAny() {
        return new NativeRealmAny(castValue(Number.class));
    }

    /**
     * Two RealmAnyInteger instances are equal when their values have the same long value, whether
     * built from an Integer or read natively. For example, Integer 7 equals a native 7.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) { return false; }
        if (getClass().equals(other.getClass())) {
            return castValue(Number.class).longValue() == ((RealmAnyOperator) other).castValue(Number.class).longValue();
        }
        return false;
    }
}
