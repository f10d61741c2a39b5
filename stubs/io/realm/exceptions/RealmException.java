// Stand-in for Realm Java's io.realm.exceptions.RealmException: a failure inside the data store.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
