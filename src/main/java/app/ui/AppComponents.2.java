package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds one shared instance of each launcher-wide component so callers receive them as a single
 * object. All fields are final and set only in the constructor.
 */
public final class AppComponents {
    public final WidgetHost widgetHost;
    public final SeekDialog dialogFactory;
    public final ColorPalette2 colorPalette;
    public final CardStyle dockState;
    public final SettingsStore settingsStore;
    public final CallbackMarker hapticFeedback;
    public final ThemeManager themeManager;
    public final Context appContext;
    public final SesamePromptListener promptListener;
    public final DrawerController drawerController;
    public final ConfigHolder layoutPreferences;
    public final SharedPreferences preferences;
    public final CoroutineContextHolder sectionRouter;
    public final CoinFlipConfig coinFlipConfig;
    public final AppSearchIndex appSearchIndex;
    public final TransitionAnimator transitionAnimator;
    public final ActionBarHelper actionBarHelper;
    public final ShortcutPicker shortcutPicker;

    /**
     * Parameter names differ from field names; each parameter is stored in the field listed beside
     * it, so the argument order must match this signature exactly, not the field order.
     */
    public AppComponents(SettingsStore settingsStore, CoroutineContextHolder sectionRouter, ThemeManager themeManager, CoinFlipConfig coinFlipConfig, SesamePromptListener sesamePromptListener, DrawerController drawerController, Context appContext, SharedPreferences preferences, WidgetHost neonActionController, ConfigHolder layoutPreferences, AppSearchIndex appSearchIndex, CardStyle neonDockState, TransitionAnimator screenTransitionProvider, ShortcutPicker appInfoEditor, ColorPalette2 colorPicker, CallbackMarker neonHapticFeedback, ActionBarHelper neonBackgroundBarController, SeekDialog alertDialogController) {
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
        this.shortcutPicker = appInfoEditor;
        this.colorPalette = colorPicker;
        this.hapticFeedback = neonHapticFeedback;
        this.actionBarHelper = neonBackgroundBarController;
        this.dialogFactory = alertDialogController;
    }
}
