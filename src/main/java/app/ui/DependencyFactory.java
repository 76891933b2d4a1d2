/*
 * Builds one of thirty kinds of object on demand, pulling every constructor argument from a
 * Resolver by class key. A DependencyFactory is created with a fixed selector n. Its invoke
 * receives the resolver and an argument object and passes the resolver to createInstance, whose
 * switch on n picks the constructor. Each branch makes its resolve calls in the order written,
 * casts the results to the parameter types and returns a newly built object as a plain Object, so
 * the caller must know which type a given n yields. Values 0 to 28 have their own branch, and any
 * other value, negative ones included, falls to the default branch.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeManager;

/**
 * The only state declared here is the final selector n, so one instance can be invoked any number
 * of times, and each call constructs a fresh object, because every branch of createInstance ends
 * in a new expression.
 */
public final class DependencyFactory extends FunctionBase implements SuspendFunction {
    // Selects which definition this factory builds.
    public final int n;
    /**
     * n is fixed for the life of the instance, so new DependencyFactory(20) builds a
     * ClipboardHelper on every invoke, and new DependencyFactory(99) always builds a
     * SettingsLoader through the default branch.
     */
    public DependencyFactory(int i) {
        super(2);
        this.n = i;
    }

    @Override
    public final Object invoke(Object k1, Object k2) {
        // A first argument that is not a Resolver throws ClassCastException here, before anything
        // is built. A null passes the cast, but then every branch that calls resolve throws
        // NullPointerException; only cases 13 and 24 never touch the resolver.
        Resolver nk = (Resolver) k1;

        // This cast still runs, so a second argument of any other type throws ClassCastException
        // even though only the resolver reaches createInstance; null passes the cast.
        InvokeArgs args = (InvokeArgs) k2;

        // Every branch makes the same createInstance call with the same resolver, and
        // createInstance switches on n again. The result therefore depends only on n. For example,
        // n = 9 reaches case 9 here, then case 9 there, which resolves a CallbackMarker and
        // returns a ResourceLoader.
        switch (this.n) {
            case 0:
                return createInstance(nk);
            case 1:
                return createInstance(nk);
            case 2:
                return createInstance(nk);
            case 3:
                return createInstance(nk);
            case 4:
                return createInstance(nk);
            case 5:
                return createInstance(nk);
            case 6:
                return createInstance(nk);
            case 7:
                return createInstance(nk);
            case 8:
                return createInstance(nk);
            case 9:
                return createInstance(nk);
            case 10:
                return createInstance(nk);
            case 11:
                return createInstance(nk);
            case 12:
                return createInstance(nk);
            case 13:
                return createInstance(nk);
            case 14:
                return createInstance(nk);
            case 15:
                return createInstance(nk);
            case 16:
                return createInstance(nk);
            case 17:
                return createInstance(nk);
            case 18:
                return createInstance(nk);
            case 19:
                return createInstance(nk);
            case 20:
                return createInstance(nk);
            case 21:
                return createInstance(nk);
            case 22:
                return createInstance(nk);
            case 23:
                return createInstance(nk);
            case 24:
                return createInstance(nk);
            case 25:
                return createInstance(nk);
            case 26:
                return createInstance(nk);
            case 27:
                return createInstance(nk);
            case 28:
                return createInstance(nk);
            // Catches any n outside 0 to 28, such as -1 or 29. Here it delegates like the rest,
            // and createInstance's own default builds a SettingsLoader.
            default:
                return createInstance(nk);
        }
    }

    // Builds the definition selected by n, resolving its constructor arguments from the resolver.
    public final Object createInstance(Resolver resolver) {
        // These locals, and every variable declared inside a case below, share the single scope of
        // the switch block. Several later cases assign variables first declared in earlier cases.
        // Wrapping a case in braces or deleting a case can therefore stop later cases from
        // compiling.
        Object object;
        Object resolve;
        Object resolve2;
        Object resolve3;
        ColorPalette2 colorPalette2;
        ActionBarHelper actionBarHelper;
        CoroutineContextHolder coroutineContextHolder;
        CoroutineScope coroutineScope;
        EventHandler eventHandler;
        AppSearchIndex appSearchIndex;
        ResourceProvider resourceProvider;
        ViewModelState viewModelState;
        PreferenceStore preferenceStore;
        ShortcutConfig shortcutConfig;
        CoinFlipConfig coinFlipConfig;
        LocationRepository locationRepository;
        SettingsReader settingsReader;
        // Every lookup below passes null as the first and third arguments to resolve and varies
        // only the key that TypeKeys.keyOf builds from a class.
        int i = this.n;
        switch (i) {
            // Eight lookups feed the eight MainController arguments. The Context and SettingsStore
            // results are cast only after all eight resolves have run, so a wrong type for either
            // one surfaces after the later lookups have already happened.
            case 0:
                resolve = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                resolve2 = resolver.resolve(null, TypeKeys.keyOf(SettingsStore.class), null);
                CallbackMarker callbackMarker = (CallbackMarker) resolver.resolve(null, TypeKeys.keyOf(CallbackMarker.class), null);
                resolve3 = resolver.resolve(null, TypeKeys.keyOf(IntegrationEventBus.class), null);
                coroutineScope = (CoroutineScope) resolver.resolve(null, TypeKeys.keyOf(CoroutineScope.class), null);
                actionBarHelper = (ActionBarHelper) resolver.resolve(null, TypeKeys.keyOf(ActionBarHelper.class), null);
                coroutineContextHolder = (CoroutineContextHolder) resolver.resolve(null, TypeKeys.keyOf(CoroutineContextHolder.class), null);
                colorPalette2 = (ColorPalette2) resolver.resolve(null, TypeKeys.keyOf(ColorPalette2.class), null);
                Context context = (Context) resolve;
                // settingsStore is declared here, and case 21 assigns this same variable, so this
                // declaration must stay in the shared switch scope.
                SettingsStore settingsStore = (SettingsStore) resolve2;
                return new MainController(context, settingsStore, callbackMarker, (IntegrationEventBus) resolve3, coroutineScope, actionBarHelper, coroutineContextHolder, colorPalette2);
            // Five lookups, in the same order as the SearchIndexer parameters.
            case 1:
                Object resolve4 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve5 = resolver.resolve(null, TypeKeys.keyOf(ResourceProvider.class), null);
                coroutineScope = (CoroutineScope) resolver.resolve(null, TypeKeys.keyOf(CoroutineScope.class), null);
                // resolve6 is declared here; cases 12 and 14 reuse it to hold their Context
                // lookup.
                Object resolve6 = resolver.resolve(null, TypeKeys.keyOf(DataSource.class), null);
                Database database2 = (Database) resolver.resolve(null, TypeKeys.keyOf(Database.class), null);
                Context context2 = (Context) resolve4;
                ResourceProvider resourceProvider2 = (ResourceProvider) resolve5;
                return new SearchIndexer(context2, resourceProvider2, coroutineScope, (DataSource) resolve6, database2);
            case 2:
                Object resolve7 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve8 = resolver.resolve(null, TypeKeys.keyOf(TextFormat.class), null);
                // The SettingsStore result is cast once here, stored in the Object-typed resolve3,
                // then cast again when it is passed to TextFormatProvider.
                resolve3 = (SettingsStore) resolver.resolve(null, TypeKeys.keyOf(SettingsStore.class), null);
                Context context3 = (Context) resolve7;
                return new TextFormatProvider(context3, (TextFormat) resolve8, (SettingsStore) resolve3);
            case 3:
                Object resolve9 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                // sharedPreferences is declared here, and cases 12, 14 and 21 assign this same
                // variable, so it must remain in the shared switch scope for them to compile.
                SharedPreferences sharedPreferences = (SharedPreferences) resolver.resolve(null, TypeKeys.keyOf(SharedPreferences.class), null);
                preferenceStore = (PreferenceStore) resolver.resolve(null, TypeKeys.keyOf(PreferenceStore.class), null);
                AppSearchIndex appSearchIndex2 = (AppSearchIndex) resolver.resolve(null, TypeKeys.keyOf(AppSearchIndex.class), null);
                Context context4 = (Context) resolve9;
                return new LocationStoreImpl(context4, sharedPreferences, preferenceStore, appSearchIndex2);
            // Two lookups, a Context and a ColorPalette2.
            case 4:
                Object resolve10 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                ColorPalette2 colorPalette22 = (ColorPalette2) resolver.resolve(null, TypeKeys.keyOf(ColorPalette2.class), null);
                Context context5 = (Context) resolve10;
                return new LocationSource(context5, colorPalette22);
            // AppCoroutineScope and CoroutineScope are looked up under separate keys, and both are
            // passed, as the first and third of six ShortcutLauncher arguments.
            case 5:
                Object resolve11 = resolver.resolve(null, TypeKeys.keyOf(AppCoroutineScope.class), null);
                resolve = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                coroutineScope = (CoroutineScope) resolver.resolve(null, TypeKeys.keyOf(CoroutineScope.class), null);
                ShortcutProvider shortcutProvider = (ShortcutProvider) resolver.resolve(null, TypeKeys.keyOf(ShortcutProvider.class), null);
                ShortcutRegistry shortcutRegistry2 = (ShortcutRegistry) resolver.resolve(null, TypeKeys.keyOf(ShortcutRegistry.class), null);
                shortcutConfig = (ShortcutConfig) resolver.resolve(null, TypeKeys.keyOf(ShortcutConfig.class), null);
                return new ShortcutLauncher((AppCoroutineScope) resolve11, (Context) resolve, coroutineScope, shortcutProvider, shortcutRegistry2, shortcutConfig);
            // Eleven lookups, made in the same order as the SesameIntegration constructor
            // parameters, from the SesameClientRegistry first to the ShortcutFactory last.
            case 6:
                Object resolve12 = resolver.resolve(null, TypeKeys.keyOf(SesameClientRegistry.class), null);
                Object resolve13 = resolver.resolve(null, TypeKeys.keyOf(IntegrationEventBus.class), null);
                Object resolve14 = resolver.resolve(null, TypeKeys.keyOf(AppCoroutineScope.class), null);
                Object resolve15 = resolver.resolve(null, TypeKeys.keyOf(CoroutineContextHolder.class), null);
                Object resolve16 = resolver.resolve(null, TypeKeys.keyOf(Database.class), null);
                Object resolve17 = resolver.resolve(null, TypeKeys.keyOf(CreditsScreenState.class), null);
                Object resolve18 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve19 = resolver.resolve(null, TypeKeys.keyOf(AppSearchIndex.class), null);
                Object resolve20 = resolver.resolve(null, TypeKeys.keyOf(AppSettings.class), null);
                Object resolve21 = resolver.resolve(null, TypeKeys.keyOf(SharedPreferences.class), null);
                ShortcutFactory cacheManager2 = (ShortcutFactory) resolver.resolve(null, TypeKeys.keyOf(ShortcutFactory.class), null);
                // The casts run in reverse order of the lookups, but each value goes into its own
                // parameter position, so their order does not change what the constructor
                // receives.
                SharedPreferences sharedPreferences2 = (SharedPreferences) resolve21;
                AppSettings appSettings = (AppSettings) resolve20;
                AppSearchIndex appSearchIndex3 = (AppSearchIndex) resolve19;
                Context context6 = (Context) resolve18;
                CreditsScreenState creditsScreenState2 = (CreditsScreenState) resolve17;
                Database database3 = (Database) resolve16;
                CoroutineContextHolder coroutineContextHolder2 = (CoroutineContextHolder) resolve15;
                AppCoroutineScope appCoroutineScope2 = (AppCoroutineScope) resolve14;
                IntegrationEventBus integrationEventBus = (IntegrationEventBus) resolve13;
                return new SesameIntegration((SesameClientRegistry) resolve12, integrationEventBus, appCoroutineScope2, coroutineContextHolder2, database3, creditsScreenState2, context6, appSearchIndex3, appSettings, sharedPreferences2, cacheManager2);
            // Seven lookups. The ViewStateHolder is kept as an Object and cast just before
            // construction, after the ViewModelState lookup has run.
            case 7:
                Object resolve22 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve23 = resolver.resolve(null, TypeKeys.keyOf(AppCoroutineScope.class), null);
                ColorPalette2 colorPalette23 = (ColorPalette2) resolver.resolve(null, TypeKeys.keyOf(ColorPalette2.class), null);
                CoroutineScope coroutineScope2 = (CoroutineScope) resolver.resolve(null, TypeKeys.keyOf(CoroutineScope.class), null);
                CreditsScreenState creditsScreenState3 = (CreditsScreenState) resolver.resolve(null, TypeKeys.keyOf(CreditsScreenState.class), null);
                Object resolve24 = resolver.resolve(null, TypeKeys.keyOf(ViewStateHolder.class), null);
                viewModelState = (ViewModelState) resolver.resolve(null, TypeKeys.keyOf(ViewModelState.class), null);
                ViewStateHolder viewStateHolder = (ViewStateHolder) resolve24;
                return new ImageCache((Context) resolve22, (AppCoroutineScope) resolve23, colorPalette23, coroutineScope2, creditsScreenState3, viewStateHolder, viewModelState);
            // Ten lookups, in the order of the SearchController parameters, with Context first and
            // CallbackMarker last.
            case 8:
                Object resolve25 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve26 = resolver.resolve(null, TypeKeys.keyOf(CoroutineContextHolder.class), null);
                Object resolve27 = resolver.resolve(null, TypeKeys.keyOf(ErrorHandler.class), null);
                Object resolve28 = resolver.resolve(null, TypeKeys.keyOf(NotificationHelper.class), null);
                Object resolve29 = resolver.resolve(null, TypeKeys.keyOf(ComponentRegistry.class), null);
                coroutineScope = (CoroutineScope) resolver.resolve(null, TypeKeys.keyOf(CoroutineScope.class), null);
                Object resolve30 = resolver.resolve(null, TypeKeys.keyOf(ThemeProvider.class), null);
                Object resolve31 = resolver.resolve(null, TypeKeys.keyOf(WidgetHelper.class), null);
                Object resolve32 = resolver.resolve(null, TypeKeys.keyOf(EventHandler.class), null);
                CallbackMarker callbackMarker2 = (CallbackMarker) resolver.resolve(null, TypeKeys.keyOf(CallbackMarker.class), null);
                Context context7 = (Context) resolve25;
                return new SearchController(context7, (CoroutineContextHolder) resolve26, (ErrorHandler) resolve27, (NotificationHelper) resolve28, (ComponentRegistry) resolve29, coroutineScope, (ThemeProvider) resolve30, (WidgetHelper) resolve31, (EventHandler) resolve32, callbackMarker2);
            case 9:
                // A single CallbackMarker lookup, resolved inline as the only constructor
                // argument.
                return new ResourceLoader((CallbackMarker) resolver.resolve(null, TypeKeys.keyOf(CallbackMarker.class), null));
            case 10:
                Object resolve33 = resolver.resolve(null, TypeKeys.keyOf(SesameClientRegistry.class), null);
                // resolve34 is declared here, and case 11 assigns it before reading it, which
                // compiles only because both cases share the switch scope.
                Object resolve34 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve35 = resolver.resolve(null, TypeKeys.keyOf(ScreenStackController.class), null);
                // Of the four ScreenController arguments, only the ThemeManager is cast
                // immediately; the other three are cast inside the constructor call.
                ThemeManager themeManager = (ThemeManager) resolver.resolve(null, TypeKeys.keyOf(ThemeManager.class), null);
                return new ScreenController((SesameClientRegistry) resolve33, (Context) resolve34, (ScreenStackController) resolve35, themeManager);
            // Five lookups. They reuse the method-level object, resolve, resolve2 and resolve3 and
            // the resolve34 declared in case 10, and each value is cast to its parameter type only
            // in the constructor call.
            case 11:
                object = resolver.resolve(null, TypeKeys.keyOf(BitmapCache.class), null);
                resolve = resolver.resolve(null, TypeKeys.keyOf(CreditsScreenState.class), null);
                resolve3 = resolver.resolve(null, TypeKeys.keyOf(AppSearchIndex.class), null);
                resolve2 = resolver.resolve(null, TypeKeys.keyOf(SharedPreferences.class), null);
                resolve34 = resolver.resolve(null, TypeKeys.keyOf(WidgetConfig.class), null);
                SharedPreferences sharedPreferences3 = (SharedPreferences) resolve2;
                return new BitmapLoader((BitmapCache) object, (CreditsScreenState) resolve, (AppSearchIndex) resolve3, sharedPreferences3, (WidgetConfig) resolve34);
            case 12:
                // Seven lookups. This case assigns resolve6 and sharedPreferences, both declared
                // in earlier cases, rather than new variables.
                resolve6 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                sharedPreferences = (SharedPreferences) resolver.resolve(null, TypeKeys.keyOf(SharedPreferences.class), null);
                ThemeManager themeManager2 = (ThemeManager) resolver.resolve(null, TypeKeys.keyOf(ThemeManager.class), null);
                CallbackMarker callbackMarker3 = (CallbackMarker) resolver.resolve(null, TypeKeys.keyOf(CallbackMarker.class), null);
                IconLoader iconLoader2 = (IconLoader) resolver.resolve(null, TypeKeys.keyOf(IconLoader.class), null);
                AppSearchIndex appSearchIndex4 = (AppSearchIndex) resolver.resolve(null, TypeKeys.keyOf(AppSearchIndex.class), null);
                ComponentsProvider componentsProvider = (ComponentsProvider) resolver.resolve(null, TypeKeys.keyOf(ComponentsProvider.class), null);
                Context context8 = (Context) resolve6;
                return new IconPackManager(context8, sharedPreferences, themeManager2, callbackMarker3, iconLoader2, appSearchIndex4, componentsProvider);
            case 13:
                // No lookups are made, so this case succeeds whatever state the resolver is in,
                // even when it is null.
                return new DefaultConfig();
            case 14:
                // Two lookups, a Context and a SharedPreferences, stored in the shared resolve6
                // and sharedPreferences variables.
                resolve6 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                sharedPreferences = (SharedPreferences) resolver.resolve(null, TypeKeys.keyOf(SharedPreferences.class), null);
                Context context9 = (Context) resolve6;
                return new BooleanCallback(context9, sharedPreferences);
            case 15:
                // Thirteen lookups made inline. Java evaluates arguments left to right, so the
                // resolve calls run in parameter order, from Context to RecordStore, and a failed
                // cast stops the ones after it.
                return new LocationController((Context) resolver.resolve(null, TypeKeys.keyOf(Context.class), null), (CacheInvalidator) resolver.resolve(null, TypeKeys.keyOf(CacheInvalidator.class), null), (BitmapCache) resolver.resolve(null, TypeKeys.keyOf(BitmapCache.class), null), (ConstantsHolder) resolver.resolve(null, TypeKeys.keyOf(ConstantsHolder.class), null), (CreditsScreenState) resolver.resolve(null, TypeKeys.keyOf(CreditsScreenState.class), null), (TimeProvider) resolver.resolve(null, TypeKeys.keyOf(TimeProvider.class), null), (AlarmScheduler) resolver.resolve(null, TypeKeys.keyOf(AlarmScheduler.class), null), (ClockProvider) resolver.resolve(null, TypeKeys.keyOf(ClockProvider.class), null), (ShortcutSource) resolver.resolve(null, TypeKeys.keyOf(ShortcutSource.class), null), (AnimationHelper) resolver.resolve(null, TypeKeys.keyOf(AnimationHelper.class), null), (SoundPlayer) resolver.resolve(null, TypeKeys.keyOf(SoundPlayer.class), null), (CallbackMarker) resolver.resolve(null, TypeKeys.keyOf(CallbackMarker.class), null), (RecordStore) resolver.resolve(null, TypeKeys.keyOf(RecordStore.class), null));
            case 16:
                Object resolve36 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve37 = resolver.resolve(null, TypeKeys.keyOf(CoroutineContextHolder.class), null);
                Object resolve38 = resolver.resolve(null, TypeKeys.keyOf(ErrorReporter.class), null);
                Object resolve39 = resolver.resolve(null, TypeKeys.keyOf(LogWriter.class), null);
                CallbackMarker callbackMarker4 = (CallbackMarker) resolver.resolve(null, TypeKeys.keyOf(CallbackMarker.class), null);
                return new ErrorHandler2((Context) resolve36, (CoroutineContextHolder) resolve37, (ErrorReporter) resolve38, (LogWriter) resolve39, callbackMarker4);
            case 17:
                // Fourteen lookups; the view model receives thirteen of them.
                Object resolve40 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve41 = resolver.resolve(null, TypeKeys.keyOf(SharedPreferences.class), null);
                settingsReader = (SettingsReader) resolver.resolve(null, TypeKeys.keyOf(SettingsReader.class), null);
                AppSearchIndex appSearchIndex5 = (AppSearchIndex) resolver.resolve(null, TypeKeys.keyOf(AppSearchIndex.class), null);
                AppSettings appSettings2 = (AppSettings) resolver.resolve(null, TypeKeys.keyOf(AppSettings.class), null);
                eventHandler = (EventHandler) resolver.resolve(null, TypeKeys.keyOf(EventHandler.class), null);
                coroutineContextHolder = (CoroutineContextHolder) resolver.resolve(null, TypeKeys.keyOf(CoroutineContextHolder.class), null);
                colorPalette2 = (ColorPalette2) resolver.resolve(null, TypeKeys.keyOf(ColorPalette2.class), null);
                resourceProvider = (ResourceProvider) resolver.resolve(null, TypeKeys.keyOf(ResourceProvider.class), null);
                // Resolved but not passed to the view model.
                DrawerController drawerController = (DrawerController) resolver.resolve(null, TypeKeys.keyOf(DrawerController.class), null);
                coinFlipConfig = (CoinFlipConfig) resolver.resolve(null, TypeKeys.keyOf(CoinFlipConfig.class), null);
                locationRepository = (LocationRepository) resolver.resolve(null, TypeKeys.keyOf(LocationRepository.class), null);
                LocationStore locationStore = (LocationStore) resolver.resolve(null, TypeKeys.keyOf(LocationStore.class), null);
                ErrorHandler errorHandler2 = (ErrorHandler) resolver.resolve(null, TypeKeys.keyOf(ErrorHandler.class), null);
                // The casts on settingsReader, appSettings2, eventHandler, coroutineContextHolder,
                // colorPalette2, resourceProvider, coinFlipConfig and locationRepository repeat
                // ones already applied when they were assigned, so they change nothing at run
                // time.
                return new LocationViewModel((Context) resolve40, (SharedPreferences) resolve41, (SettingsReader) settingsReader, appSearchIndex5, (AppSettings) appSettings2, (EventHandler) eventHandler, (CoroutineContextHolder) coroutineContextHolder, (ColorPalette2) colorPalette2, (ResourceProvider) resourceProvider, (CoinFlipConfig) coinFlipConfig, (LocationRepository) locationRepository, locationStore, errorHandler2);
            case 18:
                Object resolve42 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve43 = resolver.resolve(null, TypeKeys.keyOf(ColorPalette2.class), null);
                CoroutineContextHolder coroutineContextHolder3 = (CoroutineContextHolder) resolver.resolve(null, TypeKeys.keyOf(CoroutineContextHolder.class), null);
                PackageManager packageManager = (PackageManager) resolver.resolve(null, TypeKeys.keyOf(PackageManager.class), null);
                // The CacheInvalidator is resolved inline as the last argument, so its lookup runs
                // after the other four.
                return new PackageInfoProvider((Context) resolve42, (ColorPalette2) resolve43, coroutineContextHolder3, packageManager, (CacheInvalidator) resolver.resolve(null, TypeKeys.keyOf(CacheInvalidator.class), null));
            case 19:
                // Four lookups. The AppSearchIndex is cast into the method-level appSearchIndex
                // before being passed as the third argument.
                Object resolve44 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve45 = resolver.resolve(null, TypeKeys.keyOf(HostHolder.class), null);
                Object resolve46 = resolver.resolve(null, TypeKeys.keyOf(AppSearchIndex.class), null);
                DrawerController drawerController2 = (DrawerController) resolver.resolve(null, TypeKeys.keyOf(DrawerController.class), null);
                appSearchIndex = (AppSearchIndex) resolve46;
                return new DialogManagerImpl((Context) resolve44, (HostHolder) resolve45, appSearchIndex, drawerController2);
            case 20:
                // A single Context lookup, passed straight to ClipboardHelper.
                return new ClipboardHelper((Context) resolver.resolve(null, TypeKeys.keyOf(Context.class), null));
            case 21:
                // Three lookups. settingsStore and sharedPreferences are assigned here, though
                // they were declared in cases 0 and 3.
                Object resolve47 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                Object resolve48 = resolver.resolve(null, TypeKeys.keyOf(SharedPreferences.class), null);
                settingsStore = (SettingsStore) resolver.resolve(null, TypeKeys.keyOf(SettingsStore.class), null);
                Context context10 = (Context) resolve47;
                sharedPreferences = (SharedPreferences) resolve48;
                return new MembershipStatus(context10, sharedPreferences, settingsStore);
            case 22:
                Object resolve49 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                // Two lookups; the ProfileRegistry is the second UserProfileManager argument.
                ProfileRegistry userDataSource = (ProfileRegistry) resolver.resolve(null, TypeKeys.keyOf(ProfileRegistry.class), null);
                Context context11 = (Context) resolve49;
                return new UserProfileManager(context11, userDataSource);
            case 23:
                // A single Context lookup, passed to ToastHelper.
                return new ToastHelper((Context) resolver.resolve(null, TypeKeys.keyOf(Context.class), null));
            case 24:
                // Like case 13, no lookups are made, so it builds even when the resolver is null.
                return new RandomProvider();
            case 25:
                // A single ConfigHolder lookup, wrapped by ConfigWrapper.
                return new ConfigWrapper((ConfigHolder) resolver.resolve(null, TypeKeys.keyOf(ConfigHolder.class), null));
            case 26:
                // A single Context lookup, passed to VibrationHelper.
                return new VibrationHelper((Context) resolver.resolve(null, TypeKeys.keyOf(Context.class), null));
            case 27:
                // Two lookups, a Context and an AppCoroutineScope, in constructor order.
                Object resolve50 = resolver.resolve(null, TypeKeys.keyOf(Context.class), null);
                AppCoroutineScope appCoroutineScope3 = (AppCoroutineScope) resolver.resolve(null, TypeKeys.keyOf(AppCoroutineScope.class), null);
                Context context12 = (Context) resolve50;
                return new ContactLoader(context12, appCoroutineScope3);
            case 28:
                // A single NavigationState lookup, passed to SearchHolder.
                NavigationState navigationState = (NavigationState) resolver.resolve(null, TypeKeys.keyOf(NavigationState.class), null);
                return new SearchHolder(navigationState);
            default:
                // Reached for every n outside 0 to 28. It makes three lookups, for
                // ComponentRegistry, CallbackMarker and SharedPreferences, and builds a
                // SettingsLoader from them in that order.
                object = resolver.resolve(null, TypeKeys.keyOf(ComponentRegistry.class), null);
                resolve = resolver.resolve(null, TypeKeys.keyOf(CallbackMarker.class), null);
                resolve2 = resolver.resolve(null, TypeKeys.keyOf(SharedPreferences.class), null);
                CallbackMarker callbackMarker5 = (CallbackMarker) resolve;
                return new SettingsLoader((ComponentRegistry) object, callbackMarker5, (SharedPreferences) resolve2);
        }
    }
}
