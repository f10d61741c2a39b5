// Stand-in for Realm Java's RealmAny (here under the project's package app.data.realm, where
// ManagedRealmAny and RealmAnyInteger reach it): only its value types. No model of this app has a
// RealmAny field.
package app.data.realm;

public final class RealmAny {
    private RealmAny() {
    }

    public enum Type {
        OBJECT,
        INTEGER
    }
}
