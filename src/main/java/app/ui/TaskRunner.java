/*
 * Holds the injected dependencies of the home screen's launch logic and acts on item clicks and
 * launches. launchDirect turns the clicked view into an on-screen rectangle and hands it, with the
 * bundle, to the item's fillBounds together with a SesameClientRegistry: the injected registry
 * when it is one, otherwise a new one built from the context. run forwards a screen key and an
 * item to the callback held in the ItemClickMode field and does nothing while no callback is set.
 * dispatch only casts its first argument to DialogManagerImpl and passes the builder on.
 */
package app.ui;

import dralalio.launcher.dialog.DialogManagerImpl;

// Shows a dialog built by a builder function through the dialog manager.
public final class TaskRunner implements TaskTarget {
    public final android.content.Context context;
    public final ScopeHolder scopeHolder;
    public final CoroutineContextHolder contextHolder;
    public final ClientRegistry clientRegistry;
    public final DataSource dataSource;
    public final Cache cache;
    public final Clock clock;
    public final Pager pager;
    public final ErrorHandler errorHandler;
    public final PromptListener promptListener;
    public final Notifier notifier;
    public final AppCoroutineScope appScope;
    public final NetworkClient networkClient;
    public final Analytics analytics;
    public final Navigator navigator;
    public final AppSettings settings;
    public final Wallet wallet;
    public final dralalio.launcher.savesystem.Database database;
    public final Journal journal;
    // Resolved on first use (ModuleFactory passes a DeferredProvider over its scope).
    public final Lazy screenStack;
    // Clicks on items go to its callback first while one is set.
    public final ItemClickMode item = new ItemClickMode();
    // Main-thread scope the click coroutines run in.
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /**
     * Every injected field of an object built this way is null; only item and scope get real
     * objects.
     */
    private TaskRunner() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    // The form ModuleFactory builds for the DI container.
    public TaskRunner(android.content.Context context, ScopeHolder scopeHolder, CoroutineContextHolder contextHolder, ClientRegistry clientRegistry,
            DataSource dataSource, Cache cache, Clock clock, Pager pager, ErrorHandler errorHandler, PromptListener promptListener,
            Notifier notifier, AppCoroutineScope appScope, NetworkClient networkClient, Analytics analytics, Navigator navigator,
            AppSettings settings, Wallet wallet, dralalio.launcher.savesystem.Database database, Journal journal, Lazy screenStack) {
        // Each argument is stored as given with no null checks, so a missing dependency surfaces
        // only when a method that uses it runs.
        this.context = context;
        this.scopeHolder = scopeHolder;
        this.contextHolder = contextHolder;
        this.clientRegistry = clientRegistry;
        this.dataSource = dataSource;
        this.cache = cache;
        this.clock = clock;
        this.pager = pager;
        this.errorHandler = errorHandler;
        this.promptListener = promptListener;
        this.notifier = notifier;
        this.appScope = appScope;
        this.networkClient = networkClient;
        this.analytics = analytics;
        this.navigator = navigator;
        this.settings = settings;
        this.wallet = wallet;
        this.database = database;
        this.journal = journal;
        this.screenStack = screenStack;
    }

    // Launches item from the clicked view (its bounds are the launch's source bounds); the int is
    // a default-argument mask, unused as every argument is given.
    public void launchDirect(IconItem item, android.view.View view, ViewState viewState, android.os.Bundle bundle, int mask) {
        // Stays null when no view is given, so fillBounds then receives no source bounds.
        android.graphics.Rect bounds = null;
        if (view != null) {
            int[] location = new int[2];
            // Example: a 100x50 view whose top-left corner is at screen position (20, 300) gives
            // Rect(20, 300, 120, 350).
            view.getLocationOnScreen(location);
            bounds = new android.graphics.Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
        // Reading the registry into an Object lets the instanceof test compile whatever
        // ClientRegistry's declared type is; a registry of another kind means a new
        // SesameClientRegistry is built on every launch.
        Object clients = clientRegistry;
        // Any RuntimeException, whether from building the registry or from fillBounds, ends in a
        // short toast instead of propagating, and the launch is then dropped.
        try {
            item.fillBounds(clients instanceof SesameClientRegistry ? (SesameClientRegistry) clients : new SesameClientRegistry(context), bounds, bundle);
        } catch (RuntimeException e) {
            // The app is gone, disabled or its user is locked.
            android.widget.Toast.makeText(context, dralalio.launcher.R.string.error_app_not_available, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    // An item was opened from a row of the screen with this key: a click callback, if set, is told of it.
    // The same with only the screen given: item and row at their defaults (mask 6).
    public void run(ItemKey screen) { run(screen, null, null, 6); }

    /**
     * The callback is read once into a local, so the null check and the call see the same value;
     * row and mask are unused, and item is null when reached through run(screen).
     */
    public void run(ItemKey screen, IconItem item, ViewState row, int mask) { ClickCallback callback = this.item.callback; if (callback != null) callback.onItemClick(item, screen); }

    /**
     * Throws ClassCastException when dialogManager is not a DialogManagerImpl.
     */
    public static void dispatch(Object dialogManager, Object builder) {
        ((DialogManagerImpl) dialogManager).showDialog(builder);
    }
}
