/*
 * Level 26 is the threshold, the same level PlatformSupport checks for two of its flags.
 */
package app.ui;

import android.os.Build;

/** Platform version checks. */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
