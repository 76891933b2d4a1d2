/*
 * Calls Theme.rebase directly, so it may only be reached on API 29 or newer, where the method is
 * public.
 */
package app.ui;

import android.content.res.Resources;

// Resources.Theme.rebase(), public from API 29.
public final class ThemeRebaseApi29 {
    private ThemeRebaseApi29() {
    }

    public static void rebase(Resources.Theme theme) {
        theme.rebase();
    }
}
