/*
 * Each instance makes its own SystemBarsControllerImpl for the window and view, and all work goes
 * through impl.
 */
package app.ui;

import android.view.View;
import android.view.Window;

// The window's system bars controller (AndroidX WindowInsetsControllerCompat), reached through impl.
public final class SystemBarsController {
    public final SystemBarsControllerImpl impl;

    public SystemBarsController(Window window, View view) {
        this.impl = new SystemBarsControllerImpl(window, view);
    }
}
