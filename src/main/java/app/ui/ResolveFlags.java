/*
 * Cannot be instantiated; defaultFlags wraps the long 0, which asks for no extra matching
 * behaviour.
 */
package app.ui;

import android.content.pm.PackageManager;

// PackageManager.ResolveInfoFlags for queries made with no flags.
public final class ResolveFlags {
    private ResolveFlags() {
    }

    public static PackageManager.ResolveInfoFlags defaultFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
