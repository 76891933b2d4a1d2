/*
 * Bundles the context, shared preferences, defaults, shortcut source and coroutine scope that
 * settings code uses, and offers one batched preference write.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {
    public static final SettingsStoreCompanion Companion = new SettingsStoreCompanion();
    public final ShortcutSource config;
    public final Context context;
    public final SharedPreferences preferences;
    public final SettingsDefaults defaults;
    public final AppCoroutineScope scope;

    public SettingsStore(ShortcutLauncher shortcutLauncher, Context context2, SharedPreferences sharedPreferences, SettingsDefaults settingsDefaults, AppCoroutineScope appCoroutineScope) {
        this.config = shortcutLauncher;
        this.context = context2;
        this.preferences = sharedPreferences;
        this.defaults = settingsDefaults;
        this.scope = appCoroutineScope;
    }

    /**
     * Opens one editor, lets the callback stage any number of changes, then commits them together
     * through the asynchronous apply; if the callback throws, apply is never reached.
     */
    public void update(kotlin.jvm.functions.Function1<SharedPreferences.Editor, ?> edit) { SharedPreferences.Editor editor = preferences.edit(); edit.invoke(editor); editor.apply(); }
}
