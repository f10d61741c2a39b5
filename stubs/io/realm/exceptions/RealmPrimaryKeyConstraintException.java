// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException: thrown when a
// new row would repeat an existing primary key.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
