/*
 * Release checks evaluated once, when the class loads; API 31 is Android 12 and API 33 is Android
 * 13.
 */
package app.ui;

import android.os.Build;

// Platform release checks.
public final class SdkVersions {
    public static final boolean atLeastS = Build.VERSION.SDK_INT >= 31;
    public static final boolean atLeastTiramisu = Build.VERSION.SDK_INT >= 33;

    private SdkVersions() {
    }
}
