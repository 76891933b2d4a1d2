/*
 * invoke does the same for either kind. It stores the current versionCode under the changelog
 * preference key and tells the event bus that the CHANGELOG screen for this requirement was
 * updated.
 */
package app.ui;

import android.content.SharedPreferences;

// A callback of the changelog a ChangelogRequirement shows (0 when it is shown, 1 when it is closed): either way this
// version's changelog counts as seen, and the bus is told, so the changelog card goes away.
public final class ChangelogCallback extends FunctionBase implements kotlin.jvm.functions.Function0<Object> {
    public final PreferenceHolder holder;
    public final ChangelogRequirement requirement;
    public final int kind;

    public ChangelogCallback(PreferenceHolder holder, ChangelogRequirement requirement, int kind) {
        super(0);
        this.holder = holder;
        this.requirement = requirement;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SharedPreferences.Editor editor = holder.preferences.edit();
        editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", requirement.appInfo.versionCode);
        // apply writes the preference asynchronously, so a read made straight afterwards still
        // sees the new value in memory.
        editor.apply();
        holder.eventBus.update(ScreenKind.CHANGELOG, requirement);
        return UnitResult.INSTANCE;
    }
}
