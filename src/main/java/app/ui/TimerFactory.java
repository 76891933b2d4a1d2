/*
 * Decides from the current screen configuration whether a wide layout fits.
 */
package app.ui;

import android.content.Context;

// A registered dependency of FlagConfig; the options panel asks it whether widgets may sit in two columns.
public final class TimerFactory {
    // Two widget columns fit when the current screen is at least 600dp wide.
    public final boolean isValid(Context context) {
        // screenWidthDp follows the current orientation: a 640dp-wide landscape screen passes,
        // while a 360dp portrait one does not.
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }
}
