/*
 * Abstract base over ThemeSource that adds a theming switch, which starts off, and leaves building
 * a snapshot and loading the theme to subclasses.
 */
package dralalio.launcher.theming;

import android.content.SharedPreferences;

import app.ui.ResultListener2;
import app.ui.ThemeSnapshot;
import app.ui.ThemeSource;

import java.util.concurrent.atomic.AtomicBoolean;

// The theme store behind a ThemeSource: whether theming is on, a snapshot of the theme state, and loading it. No
// implementation is known yet (CoroutineHelper.currentSnapshot/loadThemeDefault are its only users).
public abstract class ThemeRepository extends ThemeSource {
    /**
     * Atomic, so it can be read and flipped from several threads without a lock.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(false);

    public ThemeRepository(SharedPreferences prefs, app.ui.ThemeRepository themes) {
        super(prefs, themes);
    }

    public abstract ThemeSnapshot snapshot(boolean enabled);

    // Suspends (through listener) until the theme is loaded; returns it or COROUTINE_SUSPENDED.
    public abstract Object load(boolean primaryFlag, boolean secondaryFlag, Object extra, ResultListener2 listener);
}
