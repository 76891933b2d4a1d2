/*
 * Plain holder of the context and coroutine scope, both fixed at construction; it adds no logic of
 * its own.
 */
package app.ui;

import android.content.Context;

// What the switch-launcher button works with: the context that opens the home-app choice, and the scope it runs in.
public class LauncherSwitcherHelper {
    public final Context launcherSwitcher;
    public final kotlinx.coroutines.CoroutineScope scope;

    public LauncherSwitcherHelper(Context launcherSwitcher, kotlinx.coroutines.CoroutineScope scope) {
        this.launcherSwitcher = launcherSwitcher;
        this.scope = scope;
    }
}
