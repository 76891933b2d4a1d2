/*
 * A value key for a shortcut. equals and hashCode both use user serial, package and id, so equal
 * keys hash alike and work as map or set keys. Objects.equals lets package or id be null, and two
 * null packages match.
 */
package app.ui;

import java.util.Objects;

// Identifies a shortcut: user serial, package and shortcut id.
public final class ShortcutKey {
    public final long userSerial;
    public final String packageName;
    public final String id;

    public ShortcutKey(long userSerial, String packageName, String id) {
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutKey)) {
            return false;
        }
        ShortcutKey key = (ShortcutKey) other;
        return userSerial == key.userSerial && Objects.equals(packageName, key.packageName) && Objects.equals(id, key.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userSerial, packageName, id);
    }
}
