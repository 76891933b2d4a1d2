/*
 * Holds a static layout-direction flag and reaches the running Koin container; scope ignores its
 * context and wraps the root scope in a new DependencyScope on every call.
 */
package app.ui;

import android.content.Context;

import org.koin.core.context.GlobalContext;

// Process-wide state of the launcher: the dependency scope and the layout direction.
public final class AppGlobals {
    public static boolean isRtl;

    private AppGlobals() {}

    // The application's root Koin scope.
    public static Scope scope(Context context) {
        return new DependencyScope(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
