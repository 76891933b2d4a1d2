/*
 * The flag is computed once when the class loads; API 23 is Android 6.0.
 */
package app.ui;

import android.os.Build;

// What the system bars support on this device: light (dark-icon) bars from API 23.
public final class SystemUiSupport {
    public static final boolean lightBarsSupported = Build.VERSION.SDK_INT >= 23;

    private SystemUiSupport() {
    }
}
