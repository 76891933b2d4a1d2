/*
 * Same shape as WindowDecorApi30, a private constructor and a single pass-through to
 * WindowCompat.setDecorFitsSystemWindows; the two differ only by name.
 */
package app.ui;

import android.view.Window;

import androidx.core.view.WindowCompat;

// Lets the window's content draw behind the system bars or not (below API 30); AndroidX WindowCompat does it.
public final class WindowDecorLegacy {
    private WindowDecorLegacy() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
