/*
 * Holds nine collaborators, each set once by the constructor, and has no methods of its own. All
 * fields are public and final, so callers read the collaborators directly and none can be swapped
 * after construction.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The registered shortcuts; ShortcutLauncher is given it (ComponentFactory2 builds it).
public final class ShortcutRegistry {
    public final Context context;
    public final SharedPreferences preferences;
    public final AppSearchIndex appSearchIndex;
    public final AppSettings appSettings;
    /**
     * The field named flags holds an ActionBarHelper, not flag bits.
     */
    public final ActionBarHelper flags;
    public final ScrollHolder scrollHolder;
    /**
     * The field named dialogManager holds a CoroutineContextHolder.
     */
    public final CoroutineContextHolder dialogManager;
    public final CallbackMarker callbackMarker;
    public final LauncherScope launcherScope;

    public ShortcutRegistry(Context context, SharedPreferences preferences, AppSearchIndex appSearchIndex, AppSettings appSettings, ActionBarHelper flags, ScrollHolder scrollHolder, CoroutineContextHolder dialogManager, CallbackMarker callbackMarker, LauncherScope launcherScope) {
        this.context = context;
        this.preferences = preferences;
        this.appSearchIndex = appSearchIndex;
        this.appSettings = appSettings;
        this.flags = flags;
        this.scrollHolder = scrollHolder;
        this.dialogManager = dialogManager;
        this.callbackMarker = callbackMarker;
        this.launcherScope = launcherScope;
    }
}
