/*
 * Assembles a SettingsModel from five dependencies resolved from the Scope given to invoke; the
 * parameters argument is never read.
 */
package app.ui;

import android.content.SharedPreferences;

// Definition of the single SettingsModel that TaskRegistry registers: its constructor arguments come from the scope.
public final class Task118 extends FunctionBase implements SuspendFunction {
    public static final Task118 INSTANCE = new Task118();

    public Task118() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Throws ClassCastException if invoke receives anything but a Scope.
        Scope s = (Scope) scope;
        // Lookups run left to right by KeyFactory class key, with null in the other two positions;
        // ThemeManager is written fully qualified.
        return new SettingsModel(
                (SharedPreferences) s.get(null, KeyFactory.get(SharedPreferences.class), null),
                (CoroutineContextHolder) s.get(null, KeyFactory.get(CoroutineContextHolder.class), null),
                (DialogManager) s.get(null, KeyFactory.get(DialogManager.class), null),
                (ThemeSource) s.get(null, KeyFactory.get(ThemeSource.class), null),
                (dralalio.launcher.theming.ThemeManager) s.get(null, KeyFactory.get(dralalio.launcher.theming.ThemeManager.class), null));
    }
}
