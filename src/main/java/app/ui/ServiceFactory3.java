/*
 * Builds one of thirty application objects for a dependency container; the integer given to the
 * constructor picks which one. The entry point tWzLL2vlOysHY43MxQ2FRId casts its first argument to
 * Resolver and passes it to create. create switches on factoryId, looks up each constructor
 * argument by its Kotlin class through Resolver.resolve, casts the results and calls the matching
 * constructor. The final factoryId is the only state between calls, and each call constructs a new
 * object. Several cases look up types that other cases construct, such as ApiProvider,
 * AppKeyManager, SavedDataRepository and MailboxOnboarding, so those lookups rely on what the
 * resolver can supply.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.Vx3j04UcD2ohk7WuN9isMq;
import app.ui.l3kywlqO3nFZOLcNBh7Larq;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ThemeManager;
import kotlin.jvm.internal.Reflection;

/**
 * Because factoryId is final and is set only in the constructor, one instance always builds the
 * same kind of object for its whole life. Covering every case needs a separate instance for each
 * id from 0 to 28, plus one with any other id for the default branch.
 */
public final class ServiceFactory3 extends l3kywlqO3nFZOLcNBh7Larq implements Vx3j04UcD2ohk7WuN9isMq {
    // Selects which dependency create() builds.
    public final int factoryId;

    /**
     * Implements the interface method from Vx3j04UcD2ohk7WuN9isMq and returns whatever create
     * builds. For factoryId 7, for example, the call returns a fresh AccountSyncManager, and for
     * factoryId 2 it returns a DefaultStateHolder. The return type is Object, so callers must cast
     * the result to the type that matches the id they constructed this instance with.
     */
    @Override
    public final Object tWzLL2vlOysHY43MxQ2FRId(Object factory, Object continuationprop) {
        // Every case makes the same call, so the result never depends on the switch here. create()
        // does the real selection on factoryId. The first argument must be a
        // Resolver, or the cast throws ClassCastException. The second argument is
        // never read.
        switch (this.factoryId) {
            case 0:
                return create((Resolver) factory);
            case 1:
                return create((Resolver) factory);
            case 2:
                return create((Resolver) factory);
            case 3:
                return create((Resolver) factory);
            case 4:
                return create((Resolver) factory);
            case 5:
                return create((Resolver) factory);
            case 6:
                return create((Resolver) factory);
            case 7:
                return create((Resolver) factory);
            case 8:
                return create((Resolver) factory);
            case 9:
                return create((Resolver) factory);
            case 10:
                return create((Resolver) factory);
            case 11:
                return create((Resolver) factory);
            case 12:
                return create((Resolver) factory);
            case 13:
                return create((Resolver) factory);
            case 14:
                return create((Resolver) factory);
            case 15:
                return create((Resolver) factory);
            case 16:
                return create((Resolver) factory);
            case 17:
                return create((Resolver) factory);
            case 18:
                return create((Resolver) factory);
            case 19:
                return create((Resolver) factory);
            case 20:
                return create((Resolver) factory);
            case 21:
                return create((Resolver) factory);
            case 22:
                return create((Resolver) factory);
            case 23:
                return create((Resolver) factory);
            case 24:
                return create((Resolver) factory);
            case 25:
                return create((Resolver) factory);
            case 26:
                return create((Resolver) factory);
            case 27:
                return create((Resolver) factory);
            case 28:
                return create((Resolver) factory);
            // Ids below 0 or above 28, such as -1 or 29, reach this branch. create then handles
            // them in its own default branch, which builds a PreferenceHolder.
            default:
                return create((Resolver) factory);
        }
    }

    /**
     * Accepts any int without a range check. Values from 0 to 28 select a specific case in create,
     * and every other value selects the PreferenceHolder branch.
     */
    public ServiceFactory3(int i) {
        // Passes the fixed value 2 to the l3kywlqO3nFZOLcNBh7Larq constructor whatever factoryId
        // is, so the superclass state is the same for all thirty kinds.
        super(2);
        // Assigned after the superclass constructor returns. Any code that the superclass
        // constructor runs would still see factoryId at its default of 0.
        this.factoryId = i;
    }

    // Builds the dependency selected by factoryId, resolving its constructor arguments from the given scope.
    // Some cases resolve a dependency without passing it on; the lookup itself is kept.
    public final Object create(Resolver factory) {
        // Each case runs its lookups in the order written and then calls the constructor. If a
        // lookup throws, the later lookups in that case do not run and nothing is constructed. The
        // casts happen only in the constructor call, so an object of the wrong type raises
        // ClassCastException after every lookup in that case has already run. For example, with
        // factoryId 13 a failing CoinFlipConfig lookup stops before CacheInvalidator is requested.
        switch (this.factoryId) {
            case 0: {
                // ActionBarHelper is requested with the same null arguments in cases 0, 9, 11, 22,
                // 23, 25, 27 and the default branch. Whether those cases get one shared instance
                // depends on the resolver, not on this code.
                Object actionBarHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActionBarHelper.class), null);
                return new ActionBarController((ActionBarHelper) actionBarHelper);
            }
            case 1: {
                // The five lookups run in the same order that LoginStateListener takes its
                // parameters. SharedPreferences comes last, and NiagaraHost is also requested by
                // case 22 for SearchController.
                Object integrationEventBus = factory.resolve(null, Reflection.getOrCreateKotlinClass(IntegrationEventBus.class), null);
                Object niagaraHost = factory.resolve(null, Reflection.getOrCreateKotlinClass(NiagaraHost.class), null);
                Object emptyPlaceholder = factory.resolve(null, Reflection.getOrCreateKotlinClass(EmptyPlaceholder.class), null);
                Object appSettings = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSettings.class), null);
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                return new LoginStateListener((IntegrationEventBus) integrationEventBus, (NiagaraHost) niagaraHost, (EmptyPlaceholder) emptyPlaceholder, (AppSettings) appSettings, (SharedPreferences) preferences);
            }
            case 2:
                // The only case that never touches the resolver, so create(null) with factoryId 2
                // returns a DefaultStateHolder. With any other id, a null resolver throws
                // NullPointerException on the first resolve call.
                return new DefaultStateHolder();
            case 3: {
                // Depends only on the Android Context. That lookup is therefore the only way this
                // case can fail before BuildInfo is constructed.
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                return new BuildInfo((Context) context);
            }
            case 4: {
                // Requests CacheInvalidator, BitmapCache, IconSourceProvider, ConstantsHolder and
                // ShortcutSource in the same order as case 5. The two cases differ in that this
                // one starts with IconRepositoryConfig, where case 5 starts with IconPackConfig
                // and adds three more lookups.
                Object iconConfig = factory.resolve(null, Reflection.getOrCreateKotlinClass(IconRepositoryConfig.class), null);
                Object cacheInvalidator = factory.resolve(null, Reflection.getOrCreateKotlinClass(CacheInvalidator.class), null);
                Object bitmapCache = factory.resolve(null, Reflection.getOrCreateKotlinClass(BitmapCache.class), null);
                Object iconSourceProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(IconSourceProvider.class), null);
                Object constantsHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConstantsHolder.class), null);
                Object shortcutSource = factory.resolve(null, Reflection.getOrCreateKotlinClass(ShortcutSource.class), null);
                return new IconRepository((IconRepositoryConfig) iconConfig, (CacheInvalidator) cacheInvalidator, (BitmapCache) bitmapCache, (IconSourceProvider) iconSourceProvider, (ConstantsHolder) constantsHolder, (ShortcutSource) shortcutSource);
            }
            case 5: {
                // The SavedDataRepository requested below is the type that case 15 constructs, so
                // building an IconPackRepository needs everything SavedDataRepository itself
                // needs: Context, Database and AppCoroutineScope.
                Object iconPackConfig = factory.resolve(null, Reflection.getOrCreateKotlinClass(IconPackConfig.class), null);
                Object cacheInvalidator = factory.resolve(null, Reflection.getOrCreateKotlinClass(CacheInvalidator.class), null);
                Object bitmapCache = factory.resolve(null, Reflection.getOrCreateKotlinClass(BitmapCache.class), null);
                Object iconSourceProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(IconSourceProvider.class), null);
                Object constantsHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConstantsHolder.class), null);
                Object shortcutSource = factory.resolve(null, Reflection.getOrCreateKotlinClass(ShortcutSource.class), null);
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object savedDataRepository = factory.resolve(null, Reflection.getOrCreateKotlinClass(SavedDataRepository.class), null);
                // Both this case and case 10 fetch AppCoroutineScope separately from the
                // CoroutineScope lookup used elsewhere. These are two different keys and must not be
                // merged.
                Object appCoroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope.class), null);
                return new IconPackRepository((IconPackConfig) iconPackConfig, (CacheInvalidator) cacheInvalidator, (BitmapCache) bitmapCache, (IconSourceProvider) iconSourceProvider, (ConstantsHolder) constantsHolder, (ShortcutSource) shortcutSource, (Context) context, (SavedDataRepository) savedDataRepository, (AppCoroutineScope) appCoroutineScope);
            }
            case 6: {
                // CoroutineContextHolder is requested first here and in cases 8 and 28, and it
                // appears in nine of the thirty branches. A resolver that lacks it makes every one
                // of those branches fail.
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object profileRepository = factory.resolve(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null);
                return new ProfileViewModel((CoroutineContextHolder) coroutineContextHolder, (ProfileRepository) profileRepository);
            }
            case 7: {
                // AccountStore is also requested by case 12 for CreditsActionHandler, so
                // AccountSyncManager and CreditsActionHandler depend on the same type.
                Object accountStore = factory.resolve(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
                Object syncHistory = factory.resolve(null, Reflection.getOrCreateKotlinClass(SyncHistory.class), null);
                return new AccountSyncManager((AccountStore) accountStore, (SyncHistory) syncHistory);
            }
            case 8: {
                // All six results go to AppListLoader in lookup order. PackageManagerWrapper and
                // ConfigHolder are requested in this same relative order in case 16 as well.
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object appSearchIndex = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSearchIndex.class), null);
                Object appSettings = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSettings.class), null);
                Object packageManagerWrapper = factory.resolve(null, Reflection.getOrCreateKotlinClass(PackageManagerWrapper.class), null);
                Object configHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null);
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                return new AppListLoader((CoroutineContextHolder) coroutineContextHolder, (AppSearchIndex) appSearchIndex, (AppSettings) appSettings, (PackageManagerWrapper) packageManagerWrapper, (ConfigHolder) configHolder, (Context) context);
            }
            // ActionBarHelper is also the only argument of case 0, so ConfigChangeObserverImpl and
            // ActionBarController share the same kind of dependency.
            case 9: {
                // ConfigChangeObserverImpl is built from SharedPreferences, ConfigMonitor and
                // ActionBarHelper in that order. ConfigMonitor is also requested by cases 11 and
                // 22.
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object configMonitor = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigMonitor.class), null);
                Object actionBarHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActionBarHelper.class), null);
                return new ConfigChangeObserverImpl((SharedPreferences) preferences, (ConfigMonitor) configMonitor, (ActionBarHelper) actionBarHelper);
            }
            case 10: {
                // The longest case, with fourteen lookups. ApiProvider, the object it constructs,
                // is itself requested in case 18 for DataResetHandler, so DataResetHandler depends
                // on all of these types indirectly.
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object appSearchIndex = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSearchIndex.class), null);
                Object appSettings = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSettings.class), null);
                Object languageProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(LanguageProvider.class), null);
                Object appCoroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope.class), null);
                Object serverProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(ServerProvider.class), null);
                Object remoteLogger = factory.resolve(null, Reflection.getOrCreateKotlinClass(RemoteLogger.class), null);
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object securityHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(SecurityHelper.class), null);
                Object refreshTaskScheduler = factory.resolve(null, Reflection.getOrCreateKotlinClass(RefreshTaskScheduler.class), null);
                // CoinFlipConfig followed by CacheInvalidator is the same pair, in the same order,
                // that case 13 passes to CoinFlipHandler.
                Object coinFlipConfig = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoinFlipConfig.class), null);
                Object cacheInvalidator = factory.resolve(null, Reflection.getOrCreateKotlinClass(CacheInvalidator.class), null);
                return new ApiProvider((Context) context, (CoroutineScope) coroutineScope, (SharedPreferences) preferences, (AppSearchIndex) appSearchIndex, (AppSettings) appSettings, (LanguageProvider) languageProvider, (ServerProvider) serverProvider, (RemoteLogger) remoteLogger, (CoroutineContextHolder) coroutineContextHolder, (SecurityHelper) securityHelper, (RefreshTaskScheduler) refreshTaskScheduler, (CoinFlipConfig) coinFlipConfig, (CacheInvalidator) cacheInvalidator);
            }
            case 11: {
                // AppKeyManager, the object built here, is requested by case 17 for
                // SyncCoordinator and by case 18 for DataResetHandler. A failure in any of these
                // thirteen lookups also blocks those two objects when the resolver builds them
                // through this case.
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object actionBarHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActionBarHelper.class), null);
                Object languageProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(LanguageProvider.class), null);
                Object configMonitor = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigMonitor.class), null);
                Object appSearchIndex = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSearchIndex.class), null);
                Object appSettings = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSettings.class), null);
                Object configHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null);
                Object callbackMarker = factory.resolve(null, Reflection.getOrCreateKotlinClass(CallbackMarker.class), null);
                Object colorPalette = factory.resolve(null, Reflection.getOrCreateKotlinClass(ColorPalette2.class), null);
                Object taskIconProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(TaskIconProvider.class), null);
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object errorHandler = factory.resolve(null, Reflection.getOrCreateKotlinClass(ErrorHandler.class), null);
                return new AppKeyManager((Context) context, (SharedPreferences) preferences, (ActionBarHelper) actionBarHelper, (LanguageProvider) languageProvider, (ConfigMonitor) configMonitor, (AppSearchIndex) appSearchIndex, (ConfigHolder) configHolder, (CallbackMarker) callbackMarker, (ColorPalette2) colorPalette, (TaskIconProvider) taskIconProvider, (CoroutineContextHolder) coroutineContextHolder, (ErrorHandler) errorHandler);
            }
            case 12: {
                // CreditsActionHandler, built here, is requested again by case 17, next to
                // CreditsScreenState, which this case also requests. SyncCoordinator therefore
                // receives both the handler and a CreditsScreenState from the resolver.
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object iconConfig = factory.resolve(null, Reflection.getOrCreateKotlinClass(IconRepositoryConfig.class), null);
                Object creditsScreenState = factory.resolve(null, Reflection.getOrCreateKotlinClass(CreditsScreenState.class), null);
                Object shortcutSource = factory.resolve(null, Reflection.getOrCreateKotlinClass(ShortcutSource.class), null);
                Object creditsRepository = factory.resolve(null, Reflection.getOrCreateKotlinClass(CreditsRepository.class), null);
                Object accountStore = factory.resolve(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
                return new CreditsActionHandler((CoroutineScope) coroutineScope, (Context) context, (IconRepositoryConfig) iconConfig, (CreditsScreenState) creditsScreenState, (ShortcutSource) shortcutSource, (CreditsRepository) creditsRepository, (AccountStore) accountStore);
            }
            case 13: {
                // The smallest case after 2 and 3. Both of its dependencies also appear in case 10
                // and case 17 (CoinFlipConfig) and in cases 4, 5, 10 and 23 (CacheInvalidator).
                Object coinFlipConfig = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoinFlipConfig.class), null);
                Object cacheInvalidator = factory.resolve(null, Reflection.getOrCreateKotlinClass(CacheInvalidator.class), null);
                return new CoinFlipHandler((CoinFlipConfig) coinFlipConfig, (CacheInvalidator) cacheInvalidator);
            }
            case 14: {
                // SizeSettings, built here from Context and SharedPreferences, is the type that
                // case 22 requests for SearchController.
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                return new SizeSettings((Context) context, (SharedPreferences) preferences);
            }
            case 15: {
                // Database is imported from dralalio.launcher.savesystem and is requested only
                // here and in case 17. The SavedDataRepository built here is the type that case 5
                // requests.
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object database = factory.resolve(null, Reflection.getOrCreateKotlinClass(Database.class), null);
                Object appCoroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope.class), null);
                return new SavedDataRepository((Context) context, (Database) database, (AppCoroutineScope) appCoroutineScope);
            }
            case 16: {
                // ErrorHandler is requested only here and in case 11. WallpaperProvider is
                // requested only in this case.
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object packageManagerWrapper = factory.resolve(null, Reflection.getOrCreateKotlinClass(PackageManagerWrapper.class), null);
                Object configHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null);
                Object shortcutSource = factory.resolve(null, Reflection.getOrCreateKotlinClass(ShortcutSource.class), null);
                Object wallpaperProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(WallpaperProvider.class), null);
                Object errorHandler = factory.resolve(null, Reflection.getOrCreateKotlinClass(ErrorHandler.class), null);
                return new WallpaperController((Context) context, (CoroutineContextHolder) coroutineContextHolder, (PackageManagerWrapper) packageManagerWrapper, (ConfigHolder) configHolder, (ShortcutSource) shortcutSource, (WallpaperProvider) wallpaperProvider, (ErrorHandler) errorHandler);
            }
            case 17: {
                // All twelve lookups go to SyncCoordinator in the same order, so the parameter
                // order of its constructor can be checked directly against this list. It requests
                // the types built by cases 11 and 12, and the SesameClientRegistry that case 25
                // also uses.
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                Object appCoroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppCoroutineScope.class), null);
                Object database = factory.resolve(null, Reflection.getOrCreateKotlinClass(Database.class), null);
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object appKeyManager = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppKeyManager.class), null);
                Object coinFlipConfig = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoinFlipConfig.class), null);
                Object remoteLogger = factory.resolve(null, Reflection.getOrCreateKotlinClass(RemoteLogger.class), null);
                Object configHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null);
                Object creditsScreenState = factory.resolve(null, Reflection.getOrCreateKotlinClass(CreditsScreenState.class), null);
                Object creditsActionHandler = factory.resolve(null, Reflection.getOrCreateKotlinClass(CreditsActionHandler.class), null);
                Object clientRegistry = factory.resolve(null, Reflection.getOrCreateKotlinClass(SesameClientRegistry.class), null);
                return new SyncCoordinator((CoroutineScope) coroutineScope, (AppCoroutineScope) appCoroutineScope, (Database) database, (CoroutineContextHolder) coroutineContextHolder, (Context) context, (AppKeyManager) appKeyManager, (CoinFlipConfig) coinFlipConfig, (RemoteLogger) remoteLogger, (ConfigHolder) configHolder, (CreditsScreenState) creditsScreenState, (CreditsActionHandler) creditsActionHandler, (SesameClientRegistry) clientRegistry);
            }
            case 18: {
                // Pulls together AppKeyManager from case 11 and ApiProvider from case 10, along
                // with DriveStore, MailboxDatabase and LoginDataStore. Those last three are
                // requested nowhere else in this class.
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object appSearchIndex = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSearchIndex.class), null);
                Object appKeyManager = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppKeyManager.class), null);
                Object driveStore = factory.resolve(null, Reflection.getOrCreateKotlinClass(DriveStore.class), null);
                Object mailboxDatabase = factory.resolve(null, Reflection.getOrCreateKotlinClass(MailboxDatabase.class), null);
                Object loginDataStore = factory.resolve(null, Reflection.getOrCreateKotlinClass(LoginDataStore.class), null);
                Object apiProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(ApiProvider.class), null);
                return new DataResetHandler((SharedPreferences) preferences, (AppSearchIndex) appSearchIndex, (AppKeyManager) appKeyManager, (DriveStore) driveStore, (MailboxDatabase) mailboxDatabase, (LoginDataStore) loginDataStore, (ApiProvider) apiProvider);
            }
            case 19: {
                // ThemeManager comes from dralalio.launcher.theming and is requested only here and
                // in case 23. The AppNavigator built here is the type that case 20 requests.
                Object themeManager = factory.resolve(null, Reflection.getOrCreateKotlinClass(ThemeManager.class), null);
                return new AppNavigator((ThemeManager) themeManager);
            }
            case 20: {
                // ItemState receives the AppNavigator type that case 19 constructs, and
                // ScreenStackController, which is requested only in this case.
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object colorPalette = factory.resolve(null, Reflection.getOrCreateKotlinClass(ColorPalette2.class), null);
                Object screenStackController = factory.resolve(null, Reflection.getOrCreateKotlinClass(ScreenStackController.class), null);
                Object appNavigator = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null);
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                return new ItemState((SharedPreferences) preferences, (ColorPalette2) colorPalette, (ScreenStackController) screenStackController, (AppNavigator) appNavigator, (CoroutineScope) coroutineScope);
            }
            case 21: {
                // HiddenAppsRepository and InboxService are requested only here. Case 28 builds a
                // different type, HiddenAppsManager, so this case does not depend on it.
                Object configHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null);
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object packageManagerWrapper = factory.resolve(null, Reflection.getOrCreateKotlinClass(PackageManagerWrapper.class), null);
                Object callbackMarker = factory.resolve(null, Reflection.getOrCreateKotlinClass(CallbackMarker.class), null);
                Object colorPalette = factory.resolve(null, Reflection.getOrCreateKotlinClass(ColorPalette2.class), null);
                Object appSearchIndex = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSearchIndex.class), null);
                Object hiddenAppsRepository = factory.resolve(null, Reflection.getOrCreateKotlinClass(HiddenAppsRepository.class), null);
                Object inboxService = factory.resolve(null, Reflection.getOrCreateKotlinClass(InboxService.class), null);
                return new HiddenAppsController((ConfigHolder) configHolder, (CoroutineScope) coroutineScope, (CoroutineContextHolder) coroutineContextHolder, (PackageManagerWrapper) packageManagerWrapper, (CallbackMarker) callbackMarker, (ColorPalette2) colorPalette, (AppSearchIndex) appSearchIndex, (HiddenAppsRepository) hiddenAppsRepository, (InboxService) inboxService);
            }
            case 22: {
                // Receives the SizeSettings type built by case 14. GlobalSearch and
                // AppCategorizationSettings are requested only in this case.
                Object niagaraHost = factory.resolve(null, Reflection.getOrCreateKotlinClass(NiagaraHost.class), null);
                Object configMonitor = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigMonitor.class), null);
                Object globalSearch = factory.resolve(null, Reflection.getOrCreateKotlinClass(GlobalSearch.class), null);
                Object sizeSettings = factory.resolve(null, Reflection.getOrCreateKotlinClass(SizeSettings.class), null);
                Object actionBarHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActionBarHelper.class), null);
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object appCategorizationSettings = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppCategorizationSettings.class), null);
                Object callbackMarker = factory.resolve(null, Reflection.getOrCreateKotlinClass(CallbackMarker.class), null);
                return new SearchController((NiagaraHost) niagaraHost, (ConfigMonitor) configMonitor, (GlobalSearch) globalSearch, (SizeSettings) sizeSettings, (ActionBarHelper) actionBarHelper, (SharedPreferences) preferences, (AppCategorizationSettings) appCategorizationSettings, (CallbackMarker) callbackMarker);
            }
            case 23: {
                // All twelve results go to IconSizeChangeListener in lookup order.
                // HomeSettingsListener and TaskbarSettingsListener are requested only here, and
                // CacheInvalidator, BitmapCache and ConstantsHolder repeat the trio used by cases
                // 4 and 5.
                Object cacheInvalidator = factory.resolve(null, Reflection.getOrCreateKotlinClass(CacheInvalidator.class), null);
                Object bitmapCache = factory.resolve(null, Reflection.getOrCreateKotlinClass(BitmapCache.class), null);
                Object constantsHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConstantsHolder.class), null);
                Object iconThemeAdapter = factory.resolve(null, Reflection.getOrCreateKotlinClass(IconThemeAdapter.class), null);
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object actionBarHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActionBarHelper.class), null);
                Object appSearchIndex = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSearchIndex.class), null);
                Object homeSettingsListener = factory.resolve(null, Reflection.getOrCreateKotlinClass(HomeSettingsListener.class), null);
                Object taskbarSettingsListener = factory.resolve(null, Reflection.getOrCreateKotlinClass(TaskbarSettingsListener.class), null);
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                Object themeManager = factory.resolve(null, Reflection.getOrCreateKotlinClass(ThemeManager.class), null);
                Object configHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null);
                return new IconSizeChangeListener((CacheInvalidator) cacheInvalidator, (BitmapCache) bitmapCache, (ConstantsHolder) constantsHolder, (IconThemeAdapter) iconThemeAdapter, (SharedPreferences) preferences, (ActionBarHelper) actionBarHelper, (AppSearchIndex) appSearchIndex, (HomeSettingsListener) homeSettingsListener, (TaskbarSettingsListener) taskbarSettingsListener, (CoroutineScope) coroutineScope, (ThemeManager) themeManager, (ConfigHolder) configHolder);
            }
            case 24: {
                // Needs the MailboxSetup type that case 26 builds, and produces the
                // MailboxOnboarding type that case 25 requests. Building a MailController through
                // the resolver can therefore pass through cases 26, 24 and 25 in that order.
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object screenNavigator = factory.resolve(null, Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null);
                Object mailboxSetup = factory.resolve(null, Reflection.getOrCreateKotlinClass(MailboxSetup.class), null);
                return new MailboxOnboarding((Context) context, (ScreenNavigator) screenNavigator, (MailboxSetup) mailboxSetup);
            }
            case 25: {
                // MailPreferences is requested only here. SesameClientRegistry is shared with case
                // 17, so MailController and SyncCoordinator depend on the same registry type.
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object mailPreferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(MailPreferences.class), null);
                Object clientRegistry = factory.resolve(null, Reflection.getOrCreateKotlinClass(SesameClientRegistry.class), null);
                Object actionBarHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActionBarHelper.class), null);
                Object mailboxOnboarding = factory.resolve(null, Reflection.getOrCreateKotlinClass(MailboxOnboarding.class), null);
                return new MailController((SharedPreferences) preferences, (MailPreferences) mailPreferences, (SesameClientRegistry) clientRegistry, (ActionBarHelper) actionBarHelper, (MailboxOnboarding) mailboxOnboarding);
            }
            case 26: {
                // MailboxSetup is the first link in the mail chain and depends on no other type
                // built in this class. CardBuilder is requested only here, and IntegrationEventBus
                // is also requested by cases 1, 27 and the default branch.
                Object languageProvider = factory.resolve(null, Reflection.getOrCreateKotlinClass(LanguageProvider.class), null);
                Object screenNavigator = factory.resolve(null, Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null);
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object cardBuilder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CardBuilder.class), null);
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                Object integrationEventBus = factory.resolve(null, Reflection.getOrCreateKotlinClass(IntegrationEventBus.class), null);
                return new MailboxSetup((LanguageProvider) languageProvider, (ScreenNavigator) screenNavigator, (CoroutineContextHolder) coroutineContextHolder, (CardBuilder) cardBuilder, (CoroutineScope) coroutineScope, (IntegrationEventBus) integrationEventBus);
            }
            case 27: {
                // AppUpdateManager's seven lookups mix ActionBarHelper, IntegrationEventBus,
                // Context, CoroutineScope, ColorPalette2, SharedPreferences and CallbackMarker.
                // CallbackMarker is also requested in cases 11, 21 and 22.
                Object actionBarHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActionBarHelper.class), null);
                Object integrationEventBus = factory.resolve(null, Reflection.getOrCreateKotlinClass(IntegrationEventBus.class), null);
                Object context = factory.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                Object colorPalette = factory.resolve(null, Reflection.getOrCreateKotlinClass(ColorPalette2.class), null);
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object callbackMarker = factory.resolve(null, Reflection.getOrCreateKotlinClass(CallbackMarker.class), null);
                return new AppUpdateManager((ActionBarHelper) actionBarHelper, (IntegrationEventBus) integrationEventBus, (Context) context, (CoroutineScope) coroutineScope, (ColorPalette2) colorPalette, (SharedPreferences) preferences, (CallbackMarker) callbackMarker);
            }
            case 28: {
                // HiddenAppsDao and HiddenAppsStorage are requested only here, and
                // CoroutineContextHolder sits between them in both the lookup order and the
                // constructor order.
                Object hiddenAppsDao = factory.resolve(null, Reflection.getOrCreateKotlinClass(HiddenAppsDao.class), null);
                Object coroutineContextHolder = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineContextHolder.class), null);
                Object hiddenAppsStorage = factory.resolve(null, Reflection.getOrCreateKotlinClass(HiddenAppsStorage.class), null);
                return new HiddenAppsManager((HiddenAppsDao) hiddenAppsDao, (CoroutineContextHolder) coroutineContextHolder, (HiddenAppsStorage) hiddenAppsStorage);
            }
            default: {
                // Reached for every factoryId outside 0 to 28, so an id that is mistyped or out of
                // range silently produces a PreferenceHolder instead of failing. ActivityLauncher
                // is requested only in this branch.
                Object preferences = factory.resolve(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
                Object appSearchIndex = factory.resolve(null, Reflection.getOrCreateKotlinClass(AppSearchIndex.class), null);
                Object integrationEventBus = factory.resolve(null, Reflection.getOrCreateKotlinClass(IntegrationEventBus.class), null);
                Object colorPalette = factory.resolve(null, Reflection.getOrCreateKotlinClass(ColorPalette2.class), null);
                Object activityLauncher = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null);
                // The MenuBuilder is passed on without any other use.
                Object menuBuilder = factory.resolve(null, Reflection.getOrCreateKotlinClass(MenuBuilder.class), null);
                Object coroutineScope = factory.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
                Object actionBarHelper = factory.resolve(null, Reflection.getOrCreateKotlinClass(ActionBarHelper.class), null);
                return new PreferenceHolder((SharedPreferences) preferences, (AppSearchIndex) appSearchIndex, (IntegrationEventBus) integrationEventBus, (ColorPalette2) colorPalette, (ActivityLauncher) activityLauncher, (MenuBuilder) menuBuilder, (CoroutineScope) coroutineScope, (ActionBarHelper) actionBarHelper);
            }
        }
    }
}
