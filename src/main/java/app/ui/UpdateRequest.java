/*
 * A value object with the inputs of one shortcut sync.
 */
package app.ui;

import java.util.Set;

// A request to bring the stored shortcuts of some packages in line with the system's: the packages
// (PackageUser set), the user profiles (UserProfileManager), the stored shortcuts (ShortcutDatabase),
// the live ones (ShortcutLauncher), the row factory, and whether unchanged shortcuts are rewritten too.
public class UpdateRequest {
    /**
     * Stored as Object; readers cast back to the type the constructor took.
     */
    public final Object packages;
    public final Object profiles;
    public final Object source;
    public final Object launcher;
    public final ShortcutEntityFactory factory;
    /**
     * When true, shortcuts are written even when unchanged.
     */
    public final boolean isForced;

    /**
     * The constructor takes typed arguments, so only those types enter the fields even though the
     * fields are Object.
     */
    public UpdateRequest(Set<PackageUser> packages, UserProfileManager profiles, ShortcutDatabase source, ShortcutLauncher launcher, ShortcutEntityFactory factory, boolean isForced) {
        this.packages = packages;
        this.profiles = profiles;
        this.source = source;
        this.launcher = launcher;
        this.factory = factory;
        this.isForced = isForced;
    }
}
