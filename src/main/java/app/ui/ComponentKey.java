/*
 * Identifies an app component, or a whole package when no component is given, for one user, and
 * serves as a hash key. Equality combines component, package and user, so a package key never
 * equals a component key of the same package.
 */
package app.ui;

import android.content.ComponentName;

import java.util.Objects;

// An app component (or a whole package) of one user; the user is a UserHandle or its serial number.
public final class ComponentKey {
    public final ComponentName componentName;
    public final String packageName;
    // The package part of the key.
    public final String component;
    public final Object user;

    public ComponentKey(ComponentName componentName, Object user) {
        this.componentName = componentName;
        // A null componentName throws NullPointerException here.
        this.packageName = componentName.getPackageName();
        // In both constructors component holds the same string as packageName.
        this.component = packageName;
        this.user = user;
    }

    public ComponentKey(String packageName, Object user) {
        this.componentName = null;
        this.packageName = packageName;
        this.component = packageName;
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentKey)) {
            return false;
        }
        ComponentKey key = (ComponentKey) obj;
        // packageName.equals is called directly, so packageName must not be null; componentName
        // and user may be.
        return Objects.equals(componentName, key.componentName) && packageName.equals(key.packageName) && Objects.equals(user, key.user);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, as the hash contract requires.
        return Objects.hash(componentName, packageName, user);
    }

    @Override
    public String toString() {
        // Example: a component key prints as "pkg/cls#" followed by the user, and a package key as
        // "pkg#" followed by the user.
        return (componentName != null ? componentName.flattenToString() : packageName) + "#" + user;
    }
}
