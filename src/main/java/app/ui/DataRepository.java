/*
 * Groups the collaborators the home screen's data layer needs in one immutable object: the
 * database, a coroutine scope, the context, the preferences helper and the screen helpers. Callers
 * receive them as a unit instead of one by one.
 */
package app.ui;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

// The home screen's data store over the database; a single built by ComponentFactory2.
public final class DataRepository {
    public final HostComponents hostComponents;
    /**
     * The field holds a CoroutineContextHolder whatever its name suggests, so it is used through
     * that type.
     */
    public final CoroutineContextHolder dialogManager;
    public final CallbackMarker callbackMarker;
    public final Database database;
    public final AppCoroutineScope appCoroutineScope;
    public final Context context;
    public final PrefsHelper prefsHelper;
    public final CreditsScreenState creditsScreenState;
    public final ActionBarHelper actionBarHelper;

    /**
     * Assigns each argument as given, without checks, so a null argument stays null in its field.
     */
    public DataRepository(HostComponents hostComponents, CoroutineContextHolder dialogManager, CallbackMarker callbackMarker, Database database, AppCoroutineScope appCoroutineScope, Context context, PrefsHelper prefsHelper, CreditsScreenState creditsScreenState, ActionBarHelper actionBarHelper) {
        this.hostComponents = hostComponents;
        this.dialogManager = dialogManager;
        this.callbackMarker = callbackMarker;
        this.database = database;
        this.appCoroutineScope = appCoroutineScope;
        this.context = context;
        this.prefsHelper = prefsHelper;
        this.creditsScreenState = creditsScreenState;
        this.actionBarHelper = actionBarHelper;
    }
}
