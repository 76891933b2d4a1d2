package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.A7w2czVx2hcoAF1QZxsPQOfhah2nn;
import app.ui.CINACt2N9Rp3EdksMLODHaANk;
import app.ui.I9BVBZ2SRxI;
import app.ui.LPAockT1mhLp6qLlP9ag3Ymc;
import app.ui.MSlQYRsBNWO;
import app.ui.Vx3j04UcD2ohk7WuN9isMq;
import app.ui.l3kywlqO3nFZOLcNBh7Larq;
import dralalio.launcher.savesystem.Database;

public final class ServiceFactory3 extends l3kywlqO3nFZOLcNBh7Larq implements Vx3j04UcD2ohk7WuN9isMq {
    // Selects which dependency create() builds.
    public final int factoryId;

    @Override
    public final Object tWzLL2vlOysHY43MxQ2FRId(Object factory, Object continuationprop) {
        // Every case makes the same call, so the result never depends on the switch here. create()
        // does the real selection on factoryId. The first argument must be a
        // CINACt2N9Rp3EdksMLODHaANk, or the cast throws ClassCastException. The second argument is
        // never read.
        switch (this.factoryId) {
            case 0:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 1:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 2:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 3:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 4:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 5:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 6:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 7:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 8:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 9:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 10:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 11:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 12:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 13:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 14:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 15:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 16:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 17:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 18:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 19:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 20:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 21:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 22:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 23:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 24:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 25:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 26:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 27:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            case 28:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
            // Any factoryId outside 0 to 28, including negative values, reaches this branch. It
            // still calls create(), which then takes its own default branch.
            default:
                return create((CINACt2N9Rp3EdksMLODHaANk) factory);
        }
    }

    /**
     * factoryId is final and set once here, so each instance always builds the same dependency.
     * Values 0 to 28 pick a named case. Every other value builds a PreferenceHolder.
     */
    public ServiceFactory3(int i) {
        super(2);
        this.factoryId = i;
    }

    // Builds the dependency selected by factoryId, resolving its constructor arguments from the given scope.
    // Some cases resolve a dependency without passing it on; the lookup itself is kept.
    public final Object create(CINACt2N9Rp3EdksMLODHaANk factory) {
        // Each case resolves its arguments one at a time, in the order written, before calling a
        // constructor. If a lookup throws, the later lookups do not run and nothing is
        // constructed. Each result is cast from Object, so a scope that returns the wrong type
        // fails here with ClassCastException, not inside the built class.
        switch (this.factoryId) {
            case 0: {
                // Every lookup in this method passes null as the first and third argument. Only
                // the type key in the middle changes.
                Object actionBarHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActionBarHelper.class), null);
                // Here the result of a single lookup is passed straight to the constructor.
                return new ActionBarController((ActionBarHelper) actionBarHelper);
            }
            case 1: {
                Object integrationEventBus = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IntegrationEventBus.class), null);
                Object featureFlags = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(FeatureFlags.class), null);
                Object emptyPlaceholder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(EmptyPlaceholder.class), null);
                Object appSettings = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSettings.class), null);
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                return new LoginStateListener((IntegrationEventBus) integrationEventBus, (FeatureFlags) featureFlags, (EmptyPlaceholder) emptyPlaceholder, (AppSettings) appSettings, (SharedPreferences) preferences);
            }
            // This is the only case with no lookups, so it never touches the scope.
            case 2:
                // Each call returns a new instance. This method keeps no reference to it.
                return new DefaultStateHolder();
            case 3: {
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                return new BuildInfo((Context) context);
            }
            case 4: {
                Object iconConfig = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IconRepositoryConfig.class), null);
                Object cacheInvalidator = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CacheInvalidator.class), null);
                Object bitmapCache = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(BitmapCache.class), null);
                Object iconSourceProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IconSourceProvider.class), null);
                Object constantsHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConstantsHolder.class), null);
                Object shortcutSource = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ShortcutSource.class), null);
                return new IconRepository((IconRepositoryConfig) iconConfig, (CacheInvalidator) cacheInvalidator, (BitmapCache) bitmapCache, (IconSourceProvider) iconSourceProvider, (ConstantsHolder) constantsHolder, (ShortcutSource) shortcutSource);
            }
            // SavedDataRepository is resolved from the scope. Case 15 in this method builds that
            // same type, so both registrations must be present for this case to work.
            case 5: {
                Object iconPackConfig = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IconPackConfig.class), null);
                Object cacheInvalidator = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CacheInvalidator.class), null);
                Object bitmapCache = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(BitmapCache.class), null);
                Object iconSourceProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IconSourceProvider.class), null);
                Object constantsHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConstantsHolder.class), null);
                Object shortcutSource = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ShortcutSource.class), null);
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object savedDataRepository = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SavedDataRepository.class), null);
                // Both this case and case 10 fetch AppCoroutineScope separately from the
                // I9BVBZ2SRxI lookup used elsewhere. These are two different keys and must not be
                // merged.
                Object appCoroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppCoroutineScope.class), null);
                return new IconPackRepository((IconPackConfig) iconPackConfig, (CacheInvalidator) cacheInvalidator, (BitmapCache) bitmapCache, (IconSourceProvider) iconSourceProvider, (ConstantsHolder) constantsHolder, (ShortcutSource) shortcutSource, (Context) context, (SavedDataRepository) savedDataRepository, (AppCoroutineScope) appCoroutineScope);
            }
            case 6: {
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object profileRepository = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ProfileRepository.class), null);
                return new ProfileViewModel((CoroutineContextHolder) coroutineContextHolder, (ProfileRepository) profileRepository);
            }
            case 7: {
                Object accountStore = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AccountStore.class), null);
                Object syncHistory = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SyncHistory.class), null);
                return new AccountSyncManager((AccountStore) accountStore, (SyncHistory) syncHistory);
            }
            case 8: {
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object appSearchIndex = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSearchIndex.class), null);
                Object appSettings = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSettings.class), null);
                Object packageManagerWrapper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(PackageManagerWrapper.class), null);
                Object configHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigHolder.class), null);
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                return new AppListLoader((CoroutineContextHolder) coroutineContextHolder, (AppSearchIndex) appSearchIndex, (AppSettings) appSettings, (PackageManagerWrapper) packageManagerWrapper, (ConfigHolder) configHolder, (Context) context);
            }
            // ActionBarHelper is also the only argument of case 0, so ConfigChangeObserver and
            // ActionBarController share the same kind of dependency.
            case 9: {
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object configMonitor = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigMonitor.class), null);
                Object actionBarHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActionBarHelper.class), null);
                return new ConfigChangeObserver((SharedPreferences) preferences, (ConfigMonitor) configMonitor, (ActionBarHelper) actionBarHelper);
            }
            // This is the largest lookup set in the method. Thirteen arguments go to ApiProvider,
            // in the same order as its constructor parameters. Reordering the lookups is harmless
            // because each value is cast by name, but the constructor call's argument order must
            // match its signature.
            case 10: {
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object appSearchIndex = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSearchIndex.class), null);
                Object appSettings = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSettings.class), null);
                Object languageProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(LanguageProvider.class), null);
                Object appCoroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppCoroutineScope.class), null);
                Object serverProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ServerProvider.class), null);
                Object remoteLogger = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(RemoteLogger.class), null);
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object securityHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SecurityHelper.class), null);
                Object refreshTaskScheduler = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(RefreshTaskScheduler.class), null);
                Object coinFlipConfig = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoinFlipConfig.class), null);
                Object cacheInvalidator = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CacheInvalidator.class), null);
                return new ApiProvider((Context) context, (I9BVBZ2SRxI) coroutineScope, (SharedPreferences) preferences, (AppSearchIndex) appSearchIndex, (AppSettings) appSettings, (LanguageProvider) languageProvider, (ServerProvider) serverProvider, (RemoteLogger) remoteLogger, (CoroutineContextHolder) coroutineContextHolder, (SecurityHelper) securityHelper, (RefreshTaskScheduler) refreshTaskScheduler, (CoinFlipConfig) coinFlipConfig, (CacheInvalidator) cacheInvalidator);
            }
            // AppKeyManager, built here, is later resolved by type in cases 17 and 18. Changing
            // its constructor affects what those cases receive only through the scope, not through
            // this code.
            case 11: {
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object actionBarHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActionBarHelper.class), null);
                Object languageProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(LanguageProvider.class), null);
                Object configMonitor = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigMonitor.class), null);
                Object appSearchIndex = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSearchIndex.class), null);
                Object appSettings = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSettings.class), null);
                Object configHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigHolder.class), null);
                Object callbackMarker = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CallbackMarker.class), null);
                Object colorPalette = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ColorPalette2.class), null);
                Object taskIconProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(TaskIconProvider.class), null);
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object errorHandler = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ErrorHandler.class), null);
                return new AppKeyManager((Context) context, (SharedPreferences) preferences, (ActionBarHelper) actionBarHelper, (LanguageProvider) languageProvider, (ConfigMonitor) configMonitor, (AppSearchIndex) appSearchIndex, (ConfigHolder) configHolder, (CallbackMarker) callbackMarker, (ColorPalette2) colorPalette, (TaskIconProvider) taskIconProvider, (CoroutineContextHolder) coroutineContextHolder, (ErrorHandler) errorHandler);
            }
            // CreditsActionHandler, built here, is resolved by type in case 17. CreditsScreenState
            // is passed to both, so the two cases see a value from the same key.
            case 12: {
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object iconConfig = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IconRepositoryConfig.class), null);
                Object creditsScreenState = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CreditsScreenState.class), null);
                Object shortcutSource = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ShortcutSource.class), null);
                Object creditsRepository = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CreditsRepository.class), null);
                Object accountStore = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AccountStore.class), null);
                return new CreditsActionHandler((I9BVBZ2SRxI) coroutineScope, (Context) context, (IconRepositoryConfig) iconConfig, (CreditsScreenState) creditsScreenState, (ShortcutSource) shortcutSource, (CreditsRepository) creditsRepository, (AccountStore) accountStore);
            }
            case 13: {
                Object coinFlipConfig = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoinFlipConfig.class), null);
                Object cacheInvalidator = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CacheInvalidator.class), null);
                return new CoinFlipHandler((CoinFlipConfig) coinFlipConfig, (CacheInvalidator) cacheInvalidator);
            }
            // SizeSettings, built here, is resolved by type in case 22.
            case 14: {
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                return new SizeSettings((Context) context, (SharedPreferences) preferences);
            }
            // SavedDataRepository, built here, is resolved by type in case 5.
            case 15: {
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                // Database comes from the imported savesystem package and is also resolved in case
                // 17. Both cases go through the same type key.
                Object database = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Database.class), null);
                Object appCoroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppCoroutineScope.class), null);
                return new SavedDataRepository((Context) context, (Database) database, (AppCoroutineScope) appCoroutineScope);
            }
            case 16: {
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object packageManagerWrapper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(PackageManagerWrapper.class), null);
                Object configHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigHolder.class), null);
                Object shortcutSource = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ShortcutSource.class), null);
                Object wallpaperProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(WallpaperProvider.class), null);
                Object errorHandler = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ErrorHandler.class), null);
                return new WallpaperController((Context) context, (CoroutineContextHolder) coroutineContextHolder, (PackageManagerWrapper) packageManagerWrapper, (ConfigHolder) configHolder, (ShortcutSource) shortcutSource, (WallpaperProvider) wallpaperProvider, (ErrorHandler) errorHandler);
            }
            // SyncCoordinator pulls three types this method also builds: AppKeyManager (case 11),
            // CreditsActionHandler (case 12) and, indirectly, CreditsScreenState. Their
            // registrations must resolve before this case can succeed.
            case 17: {
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                Object appCoroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppCoroutineScope.class), null);
                Object database = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Database.class), null);
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object appKeyManager = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppKeyManager.class), null);
                Object coinFlipConfig = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoinFlipConfig.class), null);
                Object remoteLogger = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(RemoteLogger.class), null);
                Object configHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigHolder.class), null);
                Object creditsScreenState = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CreditsScreenState.class), null);
                Object creditsActionHandler = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CreditsActionHandler.class), null);
                // The SesameClientRegistry key is shared with case 25. The local name
                // clientRegistry is used for it in both places.
                Object clientRegistry = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SesameClientRegistry.class), null);
                return new SyncCoordinator((I9BVBZ2SRxI) coroutineScope, (AppCoroutineScope) appCoroutineScope, (Database) database, (CoroutineContextHolder) coroutineContextHolder, (Context) context, (AppKeyManager) appKeyManager, (CoinFlipConfig) coinFlipConfig, (RemoteLogger) remoteLogger, (ConfigHolder) configHolder, (CreditsScreenState) creditsScreenState, (CreditsActionHandler) creditsActionHandler, (SesameClientRegistry) clientRegistry);
            }
            // DataResetHandler takes ApiProvider and AppKeyManager through the scope. Those are
            // the types built by cases 10 and 11.
            case 18: {
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object appSearchIndex = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSearchIndex.class), null);
                Object appKeyManager = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppKeyManager.class), null);
                Object driveStore = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(DriveStore.class), null);
                Object mailboxDatabase = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(MailboxDatabase.class), null);
                Object loginDataStore = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(LoginDataStore.class), null);
                Object apiProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ApiProvider.class), null);
                return new DataResetHandler((SharedPreferences) preferences, (AppSearchIndex) appSearchIndex, (AppKeyManager) appKeyManager, (DriveStore) driveStore, (MailboxDatabase) mailboxDatabase, (LoginDataStore) loginDataStore, (ApiProvider) apiProvider);
            }
            // AppNavigator, built here, is resolved by type in case 20.
            case 19: {
                Object themeManager = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ThemeManager.class), null);
                return new AppNavigator((ThemeManager) themeManager);
            }
            // ItemState depends on AppNavigator from case 19 through the scope.
            case 20: {
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object colorPalette = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ColorPalette2.class), null);
                Object screenStackController = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ScreenStackController.class), null);
                Object appNavigator = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppNavigator.class), null);
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                return new ItemState((SharedPreferences) preferences, (ColorPalette2) colorPalette, (ScreenStackController) screenStackController, (AppNavigator) appNavigator, (I9BVBZ2SRxI) coroutineScope);
            }
            case 21: {
                Object configHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigHolder.class), null);
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object packageManagerWrapper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(PackageManagerWrapper.class), null);
                Object callbackMarker = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CallbackMarker.class), null);
                Object colorPalette = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ColorPalette2.class), null);
                Object appSearchIndex = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSearchIndex.class), null);
                Object hiddenAppsRepository = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(HiddenAppsRepository.class), null);
                Object inboxService = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(InboxService.class), null);
                return new HiddenAppsController((ConfigHolder) configHolder, (I9BVBZ2SRxI) coroutineScope, (CoroutineContextHolder) coroutineContextHolder, (PackageManagerWrapper) packageManagerWrapper, (CallbackMarker) callbackMarker, (ColorPalette2) colorPalette, (AppSearchIndex) appSearchIndex, (HiddenAppsRepository) hiddenAppsRepository, (InboxService) inboxService);
            }
            // SearchController takes SizeSettings, which case 14 builds, through the scope.
            case 22: {
                Object featureFlags = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(FeatureFlags.class), null);
                Object configMonitor = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigMonitor.class), null);
                Object globalSearch = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(GlobalSearch.class), null);
                Object sizeSettings = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SizeSettings.class), null);
                Object actionBarHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActionBarHelper.class), null);
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object appCategorizationSettings = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppCategorizationSettings.class), null);
                Object callbackMarker = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CallbackMarker.class), null);
                return new SearchController((FeatureFlags) featureFlags, (ConfigMonitor) configMonitor, (GlobalSearch) globalSearch, (SizeSettings) sizeSettings, (ActionBarHelper) actionBarHelper, (SharedPreferences) preferences, (AppCategorizationSettings) appCategorizationSettings, (CallbackMarker) callbackMarker);
            }
            case 23: {
                Object cacheInvalidator = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CacheInvalidator.class), null);
                Object bitmapCache = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(BitmapCache.class), null);
                Object constantsHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConstantsHolder.class), null);
                Object iconThemeAdapter = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IconThemeAdapter.class), null);
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object actionBarHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActionBarHelper.class), null);
                Object appSearchIndex = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSearchIndex.class), null);
                Object homeSettingsListener = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(HomeSettingsListener.class), null);
                Object taskbarSettingsListener = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(TaskbarSettingsListener.class), null);
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                Object themeManager = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ThemeManager.class), null);
                Object configHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ConfigHolder.class), null);
                return new IconSizeChangeListener((CacheInvalidator) cacheInvalidator, (BitmapCache) bitmapCache, (ConstantsHolder) constantsHolder, (IconThemeAdapter) iconThemeAdapter, (SharedPreferences) preferences, (ActionBarHelper) actionBarHelper, (AppSearchIndex) appSearchIndex, (HomeSettingsListener) homeSettingsListener, (TaskbarSettingsListener) taskbarSettingsListener, (I9BVBZ2SRxI) coroutineScope, (ThemeManager) themeManager, (ConfigHolder) configHolder);
            }
            // MailboxOnboarding, built here, needs MailboxSetup from case 26 and is itself needed
            // by case 25. The chain runs from case 26 to case 24 to case 25, always through scope
            // lookups.
            case 24: {
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object screenNavigator = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ScreenNavigator.class), null);
                Object mailboxSetup = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(MailboxSetup.class), null);
                return new MailboxOnboarding((Context) context, (ScreenNavigator) screenNavigator, (MailboxSetup) mailboxSetup);
            }
            // MailController takes MailboxOnboarding, which case 24 builds.
            case 25: {
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object mailPreferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(MailPreferences.class), null);
                Object clientRegistry = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SesameClientRegistry.class), null);
                Object actionBarHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActionBarHelper.class), null);
                Object mailboxOnboarding = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(MailboxOnboarding.class), null);
                return new MailController((SharedPreferences) preferences, (MailPreferences) mailPreferences, (SesameClientRegistry) clientRegistry, (ActionBarHelper) actionBarHelper, (MailboxOnboarding) mailboxOnboarding);
            }
            // MailboxSetup, built here, is resolved by type in case 24.
            case 26: {
                Object languageProvider = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(LanguageProvider.class), null);
                Object screenNavigator = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ScreenNavigator.class), null);
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object cardBuilder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CardBuilder.class), null);
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                Object integrationEventBus = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IntegrationEventBus.class), null);
                return new MailboxSetup((LanguageProvider) languageProvider, (ScreenNavigator) screenNavigator, (CoroutineContextHolder) coroutineContextHolder, (CardBuilder) cardBuilder, (I9BVBZ2SRxI) coroutineScope, (IntegrationEventBus) integrationEventBus);
            }
            case 27: {
                Object actionBarHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActionBarHelper.class), null);
                Object integrationEventBus = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IntegrationEventBus.class), null);
                Object context = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(Context.class), null);
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                Object colorPalette = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ColorPalette2.class), null);
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object callbackMarker = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CallbackMarker.class), null);
                return new AppUpdateManager((ActionBarHelper) actionBarHelper, (IntegrationEventBus) integrationEventBus, (Context) context, (I9BVBZ2SRxI) coroutineScope, (ColorPalette2) colorPalette, (SharedPreferences) preferences, (CallbackMarker) callbackMarker);
            }
            // HiddenAppsManager takes the DAO and storage types directly. The HiddenAppsController
            // in case 21 instead takes HiddenAppsRepository.
            case 28: {
                Object hiddenAppsDao = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(HiddenAppsDao.class), null);
                Object coroutineContextHolder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(CoroutineContextHolder.class), null);
                Object hiddenAppsStorage = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(HiddenAppsStorage.class), null);
                return new HiddenAppsManager((HiddenAppsDao) hiddenAppsDao, (CoroutineContextHolder) coroutineContextHolder, (HiddenAppsStorage) hiddenAppsStorage);
            }
            // This branch handles factoryId 29 and every value outside 0 to 28, including negative
            // numbers. An unknown id therefore builds a PreferenceHolder and never throws.
            default: {
                Object preferences = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(SharedPreferences.class), null);
                Object appSearchIndex = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(AppSearchIndex.class), null);
                Object integrationEventBus = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(IntegrationEventBus.class), null);
                Object colorPalette = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ColorPalette2.class), null);
                Object activityLauncher = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActivityLauncher.class), null);
                // The local name menuBuilder is used for the MSlQYRsBNWO key as it stands. The
                // value is passed on without any other use.
                Object menuBuilder = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(MSlQYRsBNWO.class), null);
                Object coroutineScope = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(I9BVBZ2SRxI.class), null);
                Object actionBarHelper = factory.PEgbvMj0wUIYIYlZFpVCoF1sNv8(null, LPAockT1mhLp6qLlP9ag3Ymc.PEgbvMj0wUIYIYlZFpVCoF1sNv8(ActionBarHelper.class), null);
                return new PreferenceHolder((SharedPreferences) preferences, (AppSearchIndex) appSearchIndex, (IntegrationEventBus) integrationEventBus, (ColorPalette2) colorPalette, (ActivityLauncher) activityLauncher, (MSlQYRsBNWO) menuBuilder, (I9BVBZ2SRxI) coroutineScope, (ActionBarHelper) actionBarHelper);
            }
        }
    }
}
