/*
 * A static helper that cannot be instantiated; setFitsSystemWindows passes its flag straight to
 * WindowCompat, where false lets content extend under the bars.
 */
package app.ui;

import android.view.Window;

import androidx.core.view.WindowCompat;

// Lets the window's content draw behind the system bars or not (API 30 and up); AndroidX WindowCompat does it.
public final class WindowDecorApi30 {
    private WindowDecorApi30() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
