// Stand-in for Realm Java's io.realm.ImportFlag: options of copyToRealm (the app passes none).
package io.realm;

public enum ImportFlag {
}
