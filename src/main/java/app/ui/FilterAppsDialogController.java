/*
 * Holds only a Context, fixed at construction and read directly by callers.
 */
package app.ui;

import android.content.Context;

// The app-filter dialog's controller: the launcher context its buttons start screens from.
public class FilterAppsDialogController {
    public final Context launcher;

    public FilterAppsDialogController(Context launcher) {
        this.launcher = launcher;
    }
}
