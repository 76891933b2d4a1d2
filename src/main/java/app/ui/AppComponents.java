/*
 * Bundles twenty-seven collaborator references into one immutable object. Two constructors fill
 * separate field groups: the first fills ten, the second eighteen. drawerController is the only
 * field both constructors assign, so it is the one field that can be non-null whichever
 * constructor is used. Parameter names in the second constructor often differ from the fields they
 * land in, so the assignments, not the names, decide the mapping.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * Holds ten collaborators in final fields, assigned once in the constructor and never replaced.
 * Nothing here checks for null, so each field holds whatever the caller passed, null included.
 * The second constructor is the form ComponentBindings builds: one shared instance of each
 * launcher-wide component, so callers receive them as a single object. Each constructor leaves
 * the fields only the other one sets null.
 */
public final class AppComponents {
    /**
     * Fields from here through drawerController are the ones the first constructor fills.
     */
    public final Repository repository;
    public final ScopeHolder scope;
    /**
     * Shares its type with appSearchIndex, but each is filled by a different constructor, so at
     * most one of the two comes from the caller.
     */
    public final AppSearchIndex searchIndex;
    public final ColorPalette2 palette;
    public final Database database;
    public final LocationStore locationStore;
    public final ErrorHandler errorHandler;
    public final Dispatcher helper;
    /**
     * Same type as dockState; settings comes from the first constructor and dockState from the
     * second.
     */
    public final AppSettings settings;
    /**
     * Assigned in both constructors.
     */
    public final DrawerController drawerController;

    /**
     * Fields from here on are filled only by the second constructor and stay null after the first.
     */
    public final WidgetHost widgetHost;
    public final ComponentsProvider dialogFactory;
    /**
     * Same type as palette, filled by the other constructor.
     */
    public final ColorPalette2 colorPalette;
    public final AppSettings dockState;
    public final CoroutineScope settingsStore;
    public final CallbackMarker hapticFeedback;
    public final IconProvider themeManager;
    public final Context appContext;
    public final SesamePromptListener promptListener;
    public final ConfigHolder layoutPreferences;
    public final SharedPreferences preferences;
    public final CoroutineContextHolder sectionRouter;
    public final CoinFlipConfig coinFlipConfig;
    public final AppSearchIndex appSearchIndex;
    public final TransitionAnimator transitionAnimator;
    public final ActionBarHelper actionBarHelper;
    public final DockState shortcutPicker;

    public AppComponents(Repository repository, ScopeHolder scope, AppSearchIndex searchIndex, ColorPalette2 palette, Database database, LocationStore locationStore, ErrorHandler errorHandler, Dispatcher helper, AppSettings settings, DrawerController drawerController) {
        this.repository = repository;
        this.scope = scope;
        this.searchIndex = searchIndex;
        this.palette = palette;
        this.database = database;
        this.locationStore = locationStore;
        this.errorHandler = errorHandler;
        this.helper = helper;
        this.settings = settings;
        this.drawerController = drawerController;
        this.widgetHost = null;
        this.dialogFactory = null;
        this.colorPalette = null;
        this.dockState = null;
        this.settingsStore = null;
        this.hapticFeedback = null;
        this.themeManager = null;
        this.appContext = null;
        this.promptListener = null;
        this.layoutPreferences = null;
        this.preferences = null;
        this.sectionRouter = null;
        this.coinFlipConfig = null;
        this.appSearchIndex = null;
        this.transitionAnimator = null;
        this.actionBarHelper = null;
        this.shortcutPicker = null;
    }

    /**
     * Stores the parameters by assignment, not by name: neonActionController goes into widgetHost,
     * neonDockState into dockState, appInfoEditor into shortcutPicker and alertDialogController
     * into dialogFactory.
     */
    public AppComponents(CoroutineScope settingsStore, CoroutineContextHolder sectionRouter, IconProvider themeManager, CoinFlipConfig coinFlipConfig, SesamePromptListener sesamePromptListener, DrawerController drawerController, Context appContext, SharedPreferences preferences, WidgetHost neonActionController, ConfigHolder layoutPreferences, AppSearchIndex appSearchIndex, AppSettings neonDockState, TransitionAnimator screenTransitionProvider, DockState appInfoEditor, ColorPalette2 colorPicker, CallbackMarker neonHapticFeedback, ActionBarHelper neonBackgroundBarController, ComponentsProvider alertDialogController) {
        this.settingsStore = settingsStore;
        this.sectionRouter = sectionRouter;
        this.themeManager = themeManager;
        this.coinFlipConfig = coinFlipConfig;
        this.promptListener = sesamePromptListener;
        this.drawerController = drawerController;
        this.appContext = appContext;
        this.preferences = preferences;
        this.widgetHost = neonActionController;
        this.layoutPreferences = layoutPreferences;
        this.appSearchIndex = appSearchIndex;
        this.dockState = neonDockState;
        this.transitionAnimator = screenTransitionProvider;
        // Field type here is DockState, while the field named dockState holds an AppSettings.
        this.shortcutPicker = appInfoEditor;
        this.colorPalette = colorPicker;
        this.hapticFeedback = neonHapticFeedback;
        this.actionBarHelper = neonBackgroundBarController;
        this.dialogFactory = alertDialogController;
        this.repository = null;
        this.scope = null;
        this.searchIndex = null;
        this.palette = null;
        this.database = null;
        this.locationStore = null;
        this.errorHandler = null;
        this.helper = null;
        this.settings = null;
    }
}
