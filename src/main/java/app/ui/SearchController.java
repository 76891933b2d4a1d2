/*
 * Search field controller with three constructors, each filling a different subset of the fields.
 * The no-argument form sets only query. Any field a constructor does not take stays null, so code
 * using a field depends on which form built the instance.
 */
package app.ui;

import android.content.Context;

// Controls the search field: holds its query. DependencyFactory also builds one from the
// services it works with.
public final class SearchController {
    /**
     * Created with every instance, so query is the one field never null after construction.
     */
    public final QueryState query = new QueryState();
    public Context context;
    public CoroutineContextHolder dialogs;
    public ErrorHandler errorHandler;
    public NotificationHelper notificationHelper;
    public ComponentRegistry componentRegistry;
    /**
     * Set only by the ten-argument constructor.
     */
    public CoroutineScope scope;
    public ThemeProvider themeProvider;
    public WidgetHelper widgetHelper;
    public EventHandler eventHandler;
    public CallbackMarker callbackMarker;
    public NiagaraHost niagaraHost;
    public ConfigMonitor configMonitor;
    public GlobalSearch globalSearch;
    public SizeSettings sizeSettings;
    public ActionBarHelper actionBarHelper;
    public android.content.SharedPreferences preferences;
    public AppCategorizationSettings appCategorizationSettings;

    /**
     * Leaves every injected field null; the fields are public and not final, so callers may set
     * them afterwards.
     */
    public SearchController() {
    }

    // The form ServiceFactory3 builds: the search bar's account, config and size collaborators.
    public SearchController(NiagaraHost niagaraHost, ConfigMonitor configMonitor, GlobalSearch globalSearch, SizeSettings sizeSettings, ActionBarHelper actionBarHelper, android.content.SharedPreferences preferences, AppCategorizationSettings appCategorizationSettings, CallbackMarker callbackMarker) {
        this.niagaraHost = niagaraHost;
        this.configMonitor = configMonitor;
        this.globalSearch = globalSearch;
        this.sizeSettings = sizeSettings;
        this.actionBarHelper = actionBarHelper;
        this.preferences = preferences;
        this.appCategorizationSettings = appCategorizationSettings;
        this.callbackMarker = callbackMarker;
    }

    /**
     * The service form. niagaraHost through appCategorizationSettings stay null here, and
     * callbackMarker is the only field that both argument constructors set.
     */
    public SearchController(Context context, CoroutineContextHolder dialogs, ErrorHandler errorHandler, NotificationHelper notificationHelper, ComponentRegistry componentRegistry, CoroutineScope scope, ThemeProvider themeProvider, WidgetHelper widgetHelper, EventHandler eventHandler, CallbackMarker callbackMarker) {
        this.context = context;
        this.dialogs = dialogs;
        this.errorHandler = errorHandler;
        this.notificationHelper = notificationHelper;
        this.componentRegistry = componentRegistry;
        this.scope = scope;
        this.themeProvider = themeProvider;
        this.widgetHelper = widgetHelper;
        this.eventHandler = eventHandler;
        this.callbackMarker = callbackMarker;
    }
}
