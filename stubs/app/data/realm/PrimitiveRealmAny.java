// Stand-in for Realm Java's PrimitiveRealmAny (here under app.data.realm, where RealmAnyInteger
// extends it): a RealmAny holding a plain value.
package app.data.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class PrimitiveRealmAny extends RealmAnyOperator {
    private final Object value;

    protected PrimitiveRealmAny(Object value, RealmAny.Type type) {
        super(type);
        this.value = value;
    }

    protected PrimitiveRealmAny(Object value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
        this.value = value;
    }

    @Override
    public <U> U castValue(Class<U> clazz) {
        return clazz.cast(value);
    }

    @Override
    public Class<?> getValueClass() {
        return value.getClass();
    }
}
