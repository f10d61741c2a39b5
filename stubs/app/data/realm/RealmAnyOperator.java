// Stand-in for Realm Java's RealmAnyOperator (here under app.data.realm, where ManagedRealmAny
// extends it): the base of a RealmAny value of one type.
package app.data.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class RealmAnyOperator {
    private final RealmAny.Type type;
    private final NativeRealmAny nativeRealmAny;

    protected RealmAnyOperator(RealmAny.Type type) {
        this(type, null);
    }

    protected RealmAnyOperator(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.type = type;
        this.nativeRealmAny = nativeRealmAny;
    }

    public abstract <U> U castValue(Class<U> clazz);

    public abstract Class<?> getValueClass();

    public abstract NativeRealmAny toNativeRealmAny();
}
