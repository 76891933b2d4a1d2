/*
 * Remembers the last light-bar choice for each bar, applies it immediately in the setters, and
 * reapplies it in onWindowFocused. Losing focus only clears the focused flag.
 */
package app.ui;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

// Sets light (dark-icon) status and navigation bars through WindowInsetsControllerCompat and puts the chosen
// appearance back whenever the window gets focus again (the system may reset it meanwhile).
public final class SystemBarsControllerImpl {
    public final WindowInsetsControllerCompat controller;
    /**
     * Null means no choice has been made yet, so refocusing leaves that bar untouched; a set value
     * is unboxed only after the null checks.
     */
    public Boolean lightStatusBars;
    public Boolean lightNavigationBars;
    /**
     * Starts true, treating the window as focused when the controller is created.
     */
    public boolean focused = true;

    public SystemBarsControllerImpl(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    public void setLightStatusBars(boolean light) {
        lightStatusBars = light;
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        lightNavigationBars = light;
        controller.setAppearanceLightNavigationBars(light);
    }

    public void onWindowFocused() {
        focused = true;
        if (lightStatusBars != null) {
            controller.setAppearanceLightStatusBars(lightStatusBars);
        }
        if (lightNavigationBars != null) {
            controller.setAppearanceLightNavigationBars(lightNavigationBars);
        }
    }

    public void onWindowFocusLost() {
        focused = false;
    }
}
