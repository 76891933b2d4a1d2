/*
 * Single-argument suspend lambda. Invoking it with a completion builds a fresh instance and runs
 * it at once. The body first passes the incoming result through ResultHelper.throwOnFailure, then
 * calls SettingsStore.update with PreferenceKeys built from two key strings, and returns the unit
 * result without suspending.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShortcutSettingsInitializer extends SuspendLambda implements Action {
    public final SettingsStore $settings;

    public ShortcutSettingsInitializer(SettingsStore settings, ResultListener2 completion) {
        super(1, completion);
        this.$settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ShortcutSettingsInitializer(this.$settings, (ResultListener2) obj).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        this.$settings.update(new PreferenceKeys(0, "dralalio.launcher.key.USE_ROUND_ICONS",
                "dralalio.launcher.key.BP_APP_SHORTCUTS_INITIALIZED"));
        return UnitResult.INSTANCE;
    }
}
