/*
 * Each flag compares the running SDK level with a fixed threshold once, when the class loads, and
 * never changes afterwards. Several features share a level: light navigation bars and widget host
 * listening both need 26.
 */
package app.ui;

import android.os.Build;

// Platform features, by SDK level.
public final class PlatformSupport {
    public static final boolean supportsLightStatusBar = Build.VERSION.SDK_INT >= 23;
    public static final boolean supportsLightNavigationBar = Build.VERSION.SDK_INT >= 26;
    public static final boolean supportsWidgetHostListening = Build.VERSION.SDK_INT >= 26;
    public static final boolean supportsStateRestore = Build.VERSION.SDK_INT >= 28;
    public static final boolean supportsGestureInsets = Build.VERSION.SDK_INT >= 29;
    public static final boolean supportsGestureNavContract = Build.VERSION.SDK_INT >= 30;
    public static final boolean supportsSystemCloseAnimation = Build.VERSION.SDK_INT >= 31;
    public static final boolean supportsTypedParcelables = Build.VERSION.SDK_INT >= 33;

    private PlatformSupport() {}
}
