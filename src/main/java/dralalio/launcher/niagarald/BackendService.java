/*
 * Groups the backend client's collaborators into one object: a dispatcher and scope for its
 * coroutines, a JSON format, preferences, the API client, a session store and a callback marker.
 * All are public final fields set once by the constructor. The class has no behaviour, so its
 * users read the fields directly.
 */
package dralalio.launcher.niagarald;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.ActionBarHelper;
import app.ui.ApiClient;
import app.ui.CallbackMarker;
import app.ui.CoroutineScope;
import app.ui.SessionStore;
import app.ui.TextFormat;
import kotlinx.coroutines.CoroutineDispatcher;

// The client of the app's backend as ComponentFactory builds it: its collaborators, run on the io dispatcher.
public final class BackendService {
    public final CoroutineDispatcher dispatcher;
    public final CoroutineScope scope;
    public final TextFormat json;
    public final ActionBarHelper actionBarHelper;
    public final Context context;
    public final SharedPreferences preferences;
    public final ApiClient apiClient;
    public final SessionStore sessionStore;
    public final CallbackMarker callbackMarker;

    /**
     * Stores each argument as given, without null checks, in the field of the same name.
     */
    public BackendService(CoroutineDispatcher dispatcher, CoroutineScope scope, TextFormat json, ActionBarHelper actionBarHelper, Context context, SharedPreferences preferences, ApiClient apiClient, SessionStore sessionStore, CallbackMarker callbackMarker) {
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.json = json;
        this.actionBarHelper = actionBarHelper;
        this.context = context;
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.sessionStore = sessionStore;
        this.callbackMarker = callbackMarker;
    }
}
