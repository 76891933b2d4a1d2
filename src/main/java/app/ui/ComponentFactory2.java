/*
 * Builds launcher components for a dependency scope and, for one selector value, joins list items
 * into comma-separated text. Each instance carries an integer selector fixed at construction, and
 * both create and invoke branch on it. Through invoke, selectors 0 to 28 receive a
 * DependencyScope, and create asks that scope for each constructor argument by type, casts it, and
 * returns a new object. Any other selector, such as the 29 held by the shared INSTANCE, takes a
 * String and a ListedItem instead and returns the joined text. No state is shared between calls
 * beyond the final selector, so one instance can be reused for any number of calls.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeManager;

/**
 * One class serves many factories: the selector decides which object it builds or whether it joins
 * text, so adding a component means adding a case in both switches.
 */
public final class ComponentFactory2 extends Lambda implements TwoArgFunction {
    /**
     * Built with selector 29, which lies outside the 0 to 28 range that invoke sends to create, so
     * calling invoke on this instance always does the string join; calling create on it directly
     * would fall to the default branch and build a MenuBuilder.
     */
    public static final ComponentFactory2 INSTANCE = new ComponentFactory2(29);
    /**
     * Despite its name this holds the branch selector, not a parameter count; it is final, so an
     * instance's behaviour never changes after construction.
     */
    public final int arity;

    /**
     * Accepts any int; values 0 to 27 pick a specific component in create, every other value
     * reaches that method's default, and invoke adds its own split at 28.
     */
    public ComponentFactory2(int i) {
        // Passes 2, matching the two parameters that invoke takes, whatever the selector is.
        super(2);
        this.arity = i;
    }

    /**
     * Every dependency is fetched with the same call shape, resolve(null,
     * ClassReferences.forClass(X.class), null), and cast to X; a scope that returns an object of
     * another type makes the cast throw ClassCastException before the constructor runs.
     */
    public final Object create(DependencyScope scope) {
        // Java evaluates constructor arguments left to right, so in each case the dependencies are
        // resolved in the order they are written.
        switch (this.arity) {
            case 0:
                // Resolves five dependencies; SurveyState is also needed by case 5 and case 8.
                return new OveruseSurveyController((WellbeingSettings) scope.resolve(null, ClassReferences.forClass(WellbeingSettings.class), null), (SurveyState) scope.resolve(null, ClassReferences.forClass(SurveyState.class), null), (IntegrationEventBus) scope.resolve(null, ClassReferences.forClass(IntegrationEventBus.class), null), (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null), (ActionBarHelper) scope.resolve(null, ClassReferences.forClass(ActionBarHelper.class), null));
            case 1:
                // The smallest case: one SharedPreferences from the scope, which many other
                // branches also request.
                return new LauncherSettingsImpl((SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null));
            case 2:
                // Needs a DataRepository, which is the type that case 3 builds, along with a
                // LauncherScope and the event bus.
                return new BrowseController((HostComponents) scope.resolve(null, ClassReferences.forClass(HostComponents.class), null), (DataRepository) scope.resolve(null, ClassReferences.forClass(DataRepository.class), null), (IntegrationEventBus) scope.resolve(null, ClassReferences.forClass(IntegrationEventBus.class), null), (LauncherScope) scope.resolve(null, ClassReferences.forClass(LauncherScope.class), null));
            case 3:
                // Resolves nine dependencies, among them the Database and the Android Context; the
                // result is what case 2 asks the scope for.
                return new DataRepository((HostComponents) scope.resolve(null, ClassReferences.forClass(HostComponents.class), null), (CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null), (CallbackMarker) scope.resolve(null, ClassReferences.forClass(CallbackMarker.class), null), (Database) scope.resolve(null, ClassReferences.forClass(Database.class), null), (AppCoroutineScope) scope.resolve(null, ClassReferences.forClass(AppCoroutineScope.class), null), (Context) scope.resolve(null, ClassReferences.forClass(Context.class), null), (PrefsHelper) scope.resolve(null, ClassReferences.forClass(PrefsHelper.class), null), (CreditsScreenState) scope.resolve(null, ClassReferences.forClass(CreditsScreenState.class), null), (ActionBarHelper) scope.resolve(null, ClassReferences.forClass(ActionBarHelper.class), null));
            case 4:
                // Asks for a ScreenStackController, the type case 12 builds, so that type must be
                // resolvable in the same scope.
                return new HomeScreenPresenter((ConfigHolder) scope.resolve(null, ClassReferences.forClass(ConfigHolder.class), null), (ScreenStackController) scope.resolve(null, ClassReferences.forClass(ScreenStackController.class), null), (CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null), (TaskTarget) scope.resolve(null, ClassReferences.forClass(TaskTarget.class), null), (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null), (ActionBarHelper) scope.resolve(null, ClassReferences.forClass(ActionBarHelper.class), null));
            case 5:
                // Takes seven dependencies, including a JoinWellbeingDialogManager, the type case
                // 8 builds, and the MorningModePolicy.
                return new MorningModeManager((DialogManager) scope.resolve(null, ClassReferences.forClass(DialogManager.class), null), (MorningModePolicy) scope.resolve(null, ClassReferences.forClass(MorningModePolicy.class), null), (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null), (PermissionChecker) scope.resolve(null, ClassReferences.forClass(PermissionChecker.class), null), (JoinWellbeingDialogManager) scope.resolve(null, ClassReferences.forClass(JoinWellbeingDialogManager.class), null), (SurveyState) scope.resolve(null, ClassReferences.forClass(SurveyState.class), null), (Context) scope.resolve(null, ClassReferences.forClass(Context.class), null));
            case 6:
                // Only the Context is required here.
                return new NotificationHelper((Context) scope.resolve(null, ClassReferences.forClass(Context.class), null));
            case 7: {
                // Several dependencies are resolved here although the controller only takes three of them
                scope.resolve(null, ClassReferences.forClass(ScreenStackController.class), null);
                // All eight resolve calls in this block run in the written order, first
                // ScreenStackController and last ShortcutBuilder; only the three kept in locals
                // reach the constructor, while the other five results are dropped.
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null);
                SharedPreferences preferences = (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null);
                scope.resolve(null, ClassReferences.forClass(ToolbarDependency.class), null);
                scope.resolve(null, ClassReferences.forClass(PermissionChecker.class), null);
                scope.resolve(null, ClassReferences.forClass(ToolbarComponent.class), null);
                scope.resolve(null, ClassReferences.forClass(LauncherScope.class), null);
                ShortcutBuilder shortcutBuilder = (ShortcutBuilder) scope.resolve(null, ClassReferences.forClass(ShortcutBuilder.class), null);
                // The three kept values go to the constructor in the order coroutine context,
                // preferences, shortcut builder.
                return new ToolbarController(coroutineContextHolder, preferences, shortcutBuilder);
            }
            case 8:
                // Resolves nine dependencies; the object built here is one of the arguments case 5
                // requests.
                return new JoinWellbeingDialogManager((DialogManager) scope.resolve(null, ClassReferences.forClass(DialogManager.class), null), (CallbackMarker) scope.resolve(null, ClassReferences.forClass(CallbackMarker.class), null), (SurveyState) scope.resolve(null, ClassReferences.forClass(SurveyState.class), null), (LauncherScope) scope.resolve(null, ClassReferences.forClass(LauncherScope.class), null), (PrefsHelper) scope.resolve(null, ClassReferences.forClass(PrefsHelper.class), null), (AppCategorizationSettings) scope.resolve(null, ClassReferences.forClass(AppCategorizationSettings.class), null), (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null), (BitmapCache) scope.resolve(null, ClassReferences.forClass(BitmapCache.class), null), (IconSizeChangeListener) scope.resolve(null, ClassReferences.forClass(IconSizeChangeListener.class), null));
            case 9:
                // The largest case, with 21 dependencies; it includes a GestureHandler, which is
                // the type case 10 builds, so resolving this branch also needs that type to be
                // available in the scope.
                return new ItemHolder((BitmapCache) scope.resolve(null, ClassReferences.forClass(BitmapCache.class), null), (CacheInvalidator) scope.resolve(null, ClassReferences.forClass(CacheInvalidator.class), null), (LauncherConfig) scope.resolve(null, ClassReferences.forClass(LauncherConfig.class), null), (IconSizeChangeListener) scope.resolve(null, ClassReferences.forClass(IconSizeChangeListener.class), null), (WallpaperHelper) scope.resolve(null, ClassReferences.forClass(WallpaperHelper.class), null), (Context) scope.resolve(null, ClassReferences.forClass(Context.class), null), (CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null), (AppCoroutineScope) scope.resolve(null, ClassReferences.forClass(AppCoroutineScope.class), null), (AppSearchIndex) scope.resolve(null, ClassReferences.forClass(AppSearchIndex.class), null), (AppSettings) scope.resolve(null, ClassReferences.forClass(AppSettings.class), null), (WidgetHost) scope.resolve(null, ClassReferences.forClass(WidgetHost.class), null), (LauncherScope) scope.resolve(null, ClassReferences.forClass(LauncherScope.class), null), (PackageResolver) scope.resolve(null, ClassReferences.forClass(PackageResolver.class), null), (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null), (ExportManager) scope.resolve(null, ClassReferences.forClass(ExportManager.class), null), (PrefsHelper) scope.resolve(null, ClassReferences.forClass(PrefsHelper.class), null), (ErrorHandler) scope.resolve(null, ClassReferences.forClass(ErrorHandler.class), null), (GestureHandler) scope.resolve(null, ClassReferences.forClass(GestureHandler.class), null), (AppCategorizationSettings) scope.resolve(null, ClassReferences.forClass(AppCategorizationSettings.class), null), (SearchHelper) scope.resolve(null, ClassReferences.forClass(SearchHelper.class), null), (ScrollState) scope.resolve(null, ClassReferences.forClass(ScrollState.class), null));
            case 10:
                // Resolves nine dependencies, including the ThemeManager and ShortcutSource; case
                // 9 requests the type built here.
                return new GestureHandler((CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null), (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null), (ThemeManager) scope.resolve(null, ClassReferences.forClass(ThemeManager.class), null), (ShortcutSource) scope.resolve(null, ClassReferences.forClass(ShortcutSource.class), null), (CreditsScreenState) scope.resolve(null, ClassReferences.forClass(CreditsScreenState.class), null), (ConfigHolder) scope.resolve(null, ClassReferences.forClass(ConfigHolder.class), null), (AppSettings) scope.resolve(null, ClassReferences.forClass(AppSettings.class), null), (AppSearchIndex) scope.resolve(null, ClassReferences.forClass(AppSearchIndex.class), null), (CacheInvalidator) scope.resolve(null, ClassReferences.forClass(CacheInvalidator.class), null));
            case 11:
                // Needs only the coroutine context holder and the app settings.
                return new DrawerBuilder((CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null), (AppSettings) scope.resolve(null, ClassReferences.forClass(AppSettings.class), null));
            case 12:
                // Resolves 17 dependencies in written order, from UpdateCallback through
                // HostComponents; the result is requested by case 4 and by case 7.
                return new ScreenStackController((UpdateCallback) scope.resolve(null, ClassReferences.forClass(UpdateCallback.class), null), (RecyclerHost) scope.resolve(null, ClassReferences.forClass(RecyclerHost.class), null), (AppComponents) scope.resolve(null, ClassReferences.forClass(AppComponents.class), null), (ScreenListenerProvider) scope.resolve(null, ClassReferences.forClass(ScreenListenerProvider.class), null), (DialogCallbacks) scope.resolve(null, ClassReferences.forClass(DialogCallbacks.class), null), (ConfigHolder) scope.resolve(null, ClassReferences.forClass(ConfigHolder.class), null), (ColorPalette2) scope.resolve(null, ClassReferences.forClass(ColorPalette2.class), null), (ScreenStack) scope.resolve(null, ClassReferences.forClass(ScreenStack.class), null), (PageIndicator) scope.resolve(null, ClassReferences.forClass(PageIndicator.class), null), (ContentHolder) scope.resolve(null, ClassReferences.forClass(ContentHolder.class), null), (TaskTarget) scope.resolve(null, ClassReferences.forClass(TaskTarget.class), null), (DialogHost) scope.resolve(null, ClassReferences.forClass(DialogHost.class), null), (StateSource) scope.resolve(null, ClassReferences.forClass(StateSource.class), null), (ItemClickListener) scope.resolve(null, ClassReferences.forClass(ItemClickListener.class), null), (ItemCallbacks) scope.resolve(null, ClassReferences.forClass(ItemCallbacks.class), null), (DrawerController) scope.resolve(null, ClassReferences.forClass(DrawerController.class), null), (HostComponents) scope.resolve(null, ClassReferences.forClass(HostComponents.class), null));
            case 13:
                // Depends on a WidgetBinder, the type case 14 builds.
                return new CardBuilder((WidgetBinder) scope.resolve(null, ClassReferences.forClass(WidgetBinder.class), null), (IntegrationEventBus) scope.resolve(null, ClassReferences.forClass(IntegrationEventBus.class), null));
            case 14:
                // Requires a WidgetEnvironment, the type case 23 builds, so cases 13, 14 and 23
                // form a chain of requests through the scope.
                return new WidgetBinder((Context) scope.resolve(null, ClassReferences.forClass(Context.class), null), (WidgetEnvironment) scope.resolve(null, ClassReferences.forClass(WidgetEnvironment.class), null));
            case 15:
                // Also depends on the WidgetBinder from case 14, plus the Context.
                return new WidgetRefresher((WidgetBinder) scope.resolve(null, ClassReferences.forClass(WidgetBinder.class), null), (Context) scope.resolve(null, ClassReferences.forClass(Context.class), null));
            case 16:
                // Shares the WidgetEnvironment requirement with case 14 and the ShortcutSource
                // requirement with cases 10 and 26.
                return new WidgetLoader((Context) scope.resolve(null, ClassReferences.forClass(Context.class), null), (WidgetEnvironment) scope.resolve(null, ClassReferences.forClass(WidgetEnvironment.class), null), (ShortcutSource) scope.resolve(null, ClassReferences.forClass(ShortcutSource.class), null));
            case 17:
                // Takes three dependencies, none of which any other branch in this class builds.
                return new StartupController((LayoutDelegate) scope.resolve(null, ClassReferences.forClass(LayoutDelegate.class), null), (ProfileProvider) scope.resolve(null, ClassReferences.forClass(ProfileProvider.class), null), (DeviceInfo) scope.resolve(null, ClassReferences.forClass(DeviceInfo.class), null));
            case 18:
                // The result is requested by case 24.
                return new ThumbnailLoader((Context) scope.resolve(null, ClassReferences.forClass(Context.class), null), (RecycleHelper) scope.resolve(null, ClassReferences.forClass(RecycleHelper.class), null));
            case 19:
                // The result is one of the arguments case 26 requests.
                return new SearchProviderSource((LauncherScope) scope.resolve(null, ClassReferences.forClass(LauncherScope.class), null), (FolderManager) scope.resolve(null, ClassReferences.forClass(FolderManager.class), null));
            case 20:
                // Only the Context is needed.
                return new AppLabelCache((Context) scope.resolve(null, ClassReferences.forClass(Context.class), null));
            case 21:
                // Resolves nine dependencies, including ScrollHolder, which no other branch asks
                // for.
                return new ShortcutRegistry((Context) scope.resolve(null, ClassReferences.forClass(Context.class), null), (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null), (AppSearchIndex) scope.resolve(null, ClassReferences.forClass(AppSearchIndex.class), null), (AppSettings) scope.resolve(null, ClassReferences.forClass(AppSettings.class), null), (ActionBarHelper) scope.resolve(null, ClassReferences.forClass(ActionBarHelper.class), null), (ScrollHolder) scope.resolve(null, ClassReferences.forClass(ScrollHolder.class), null), (CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null), (CallbackMarker) scope.resolve(null, ClassReferences.forClass(CallbackMarker.class), null), (LauncherScope) scope.resolve(null, ClassReferences.forClass(LauncherScope.class), null));
            case 22:
                // Takes four dependencies, among them an EmptyPlaceholder.
                return new ListBuilder((ListController) scope.resolve(null, ClassReferences.forClass(ListController.class), null), (LayoutHelper) scope.resolve(null, ClassReferences.forClass(LayoutHelper.class), null), (AppSettings) scope.resolve(null, ClassReferences.forClass(AppSettings.class), null), (EmptyPlaceholder) scope.resolve(null, ClassReferences.forClass(EmptyPlaceholder.class), null));
            case 23:
                // Resolves eight dependencies, including the Database also used by case 3; cases
                // 14 and 16 request the type built here.
                return new WidgetEnvironment((Context) scope.resolve(null, ClassReferences.forClass(Context.class), null), (ViewReferences) scope.resolve(null, ClassReferences.forClass(ViewReferences.class), null), (ActivityResolver) scope.resolve(null, ClassReferences.forClass(ActivityResolver.class), null), (Database) scope.resolve(null, ClassReferences.forClass(Database.class), null), (CacheInvalidator) scope.resolve(null, ClassReferences.forClass(CacheInvalidator.class), null), (BitmapCache) scope.resolve(null, ClassReferences.forClass(BitmapCache.class), null), (Target) scope.resolve(null, ClassReferences.forClass(Target.class), null), (AppCoroutineScope) scope.resolve(null, ClassReferences.forClass(AppCoroutineScope.class), null));
            case 24:
                // Requests a ThumbnailLoader, the type case 18 builds.
                return new ThemeStore((ThumbnailLoader) scope.resolve(null, ClassReferences.forClass(ThumbnailLoader.class), null), (CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null), (AppSettings) scope.resolve(null, ClassReferences.forClass(AppSettings.class), null), (ConfigHolder) scope.resolve(null, ClassReferences.forClass(ConfigHolder.class), null));
            case 25:
                // Three dependencies, all of which other branches also request.
                return new PreferenceController((BitmapCache) scope.resolve(null, ClassReferences.forClass(BitmapCache.class), null), (Target) scope.resolve(null, ClassReferences.forClass(Target.class), null), (CallbackMarker) scope.resolve(null, ClassReferences.forClass(CallbackMarker.class), null));
            case 26:
                // Requests the SearchProviderSource from case 19 together with a ShortcutSource.
                OnboardingController onboardingController = new OnboardingController((Navigator) scope.resolve(null, ClassReferences.forClass(Navigator.class), null), (ScreenStore) scope.resolve(null, ClassReferences.forClass(ScreenStore.class), null), (PurchaseParams) scope.resolve(null, ClassReferences.forClass(PurchaseParams.class), null), (AlarmHelper) scope.resolve(null, ClassReferences.forClass(AlarmHelper.class), null), (SearchProviderSource) scope.resolve(null, ClassReferences.forClass(SearchProviderSource.class), null), (ShortcutSource) scope.resolve(null, ClassReferences.forClass(ShortcutSource.class), null));
                return onboardingController;
            case 27:
                // Resolves four dependencies, including WidgetPrefs, which only this branch uses.
                return new AppSettingsController((ActionBarHelper) scope.resolve(null, ClassReferences.forClass(ActionBarHelper.class), null), (SharedPreferences) scope.resolve(null, ClassReferences.forClass(SharedPreferences.class), null), (IntegrationEventBus) scope.resolve(null, ClassReferences.forClass(IntegrationEventBus.class), null), (WidgetPrefs) scope.resolve(null, ClassReferences.forClass(WidgetPrefs.class), null));
            // Catches every selector not listed above, so 28, 29, negative numbers and anything
            // larger all build a MenuBuilder from two dependencies here.
            default:
                return new MenuBuilder((CoroutineContextHolder) scope.resolve(null, ClassReferences.forClass(CoroutineContextHolder.class), null), (CallbackMarker) scope.resolve(null, ClassReferences.forClass(CallbackMarker.class), null));
        }
    }

    /**
     * Entry point for callers that treat this object as a two-argument function; the selector
     * decides how both arguments are read and what is returned.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // The range 0 to 28 is one wider than the explicit cases in create, so selector 28 reaches
        // create and gets a MenuBuilder through that method's default branch.
        switch (this.arity) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
            case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19:
            case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28:
                // Only the first argument is used here, and it must be a DependencyScope or the
                // cast throws; the second argument is ignored.
                return create((DependencyScope) o);
            // Reached by every selector outside 0 to 28, including INSTANCE's 29; here the first
            // argument is the text built so far and the second is the next item, which suits a
            // fold over a list.
            default:
                // Appends the item to a comma-separated list
                String s = (String) o;
                // The first argument must be a non-null String, because length() is called on it;
                // the item must be non-null when the text is empty, because toString() is called
                // on it directly.
                ListedItem item = (ListedItem) o1;
                // With an empty accumulator no separator is added: "" and an item printing as A
                // give "A", and then "A" with an item printing as B gives "A, B".
                return s.length() == 0 ? item.toString() : s + ", " + item;
        }
    }
}
