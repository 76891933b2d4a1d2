/*
 * A value key that pairs a component name with a user handle. Equality and hashing combine both
 * parts, and hashing allows a null user. Constructors build the ComponentName from a ready name,
 * from package and class strings, or from another key's component field plus a new class name,
 * keeping that key's user.
 */
package app.ui;

import android.content.ComponentName;
import android.os.UserHandle;

public final class ComponentUserKey {
    public final static ComponentUserKeyCompanion Companion = new ComponentUserKeyCompanion();
    public final String getClassName() {
        return this.component.getClassName();
    }

    public final String getPackageName() {
        return this.component.getPackageName();
    }
    public final ComponentName component;
    public final UserHandle user;

    public ComponentUserKey(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
    }

    public ComponentUserKey(String packageName, String className, UserHandle user) {
        this(new ComponentName(packageName, className), user);
    }

    public ComponentUserKey(ComponentKey key, String className) {
        this(new ComponentName(key.component, className), (UserHandle) key.user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentUserKey)) {
            return false;
        }
        ComponentUserKey key = (ComponentUserKey) obj;
        // Components are compared first, and the users only when the components match.
        if (CoroutineLauncher2.areEqual(this.component, key.component)) {
            return CoroutineLauncher2.areEqual(this.user, key.user);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier. A null user adds 0, so such a key hashes by its component
        // alone.
        int hashCode = this.component.hashCode() * 31;
        UserHandle userHandle = this.user;
        return hashCode + (userHandle == null ? 0 : userHandle.hashCode());
    }

    @Override
    public final String toString() {
        this.component.toShortString();
        // The returned text hides the component and shows only the user.
        return "Ck(n=***, u=" + this.user + ")";
    }
}
