/*
 * Shared static state with no logic of its own: the lock object, the looked-up Method, and a flag
 * for whether the lookup has already run.
 */
package app.ui;

import java.lang.reflect.Method;

// The hidden Resources.Theme.rebase() looked up once by reflection (API 23-28), guarded by the lock.
public final class ThemeRebaseState {
    public static final Object sRebaseThemeLock = new Object();
    public static Method sRebaseThemeMethod;
    public static boolean sFetchedRebaseThemeMethod;

    private ThemeRebaseState() {
    }
}
