/*
 * invoke receives the registry, and declare walks every definition in a fixed order, each through
 * single. The definition becomes a BindingDescriptor keyed by its class, and PreferenceWriter.bind
 * turns it into a SingletonProvider. An active registry takes that provider, and every extra type
 * is mapped to the same provider. Each numbered factory gets a fresh instance per declaration,
 * differing only by its kind number. The last four definitions are shared objects instead.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

// The second Koin module DatabaseMigrator loads: the singles built by the numbered-kind factories
// (DependencyFactory, ComponentFactory2, ServiceFactory3) and the single definitions beside them,
// each indexed under the class it builds (and the interfaces other definitions ask it for).
public final class AppExtrasModule extends FunctionBase implements Action {
    /**
     * Built once when the class loads: HandlerRegistry.module receives false and a new
     * AppExtrasModule as its declaration block.
     */
    public static final HandlerRegistry INSTANCE = HandlerRegistry.module(false, new AppExtrasModule());

    public AppExtrasModule() {
        // The 1 matches the single registry argument that invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object registry) {
        // Anything but a HandlerRegistry fails the cast with ClassCastException; the result is
        // always the unit value.
        declare((HandlerRegistry) registry);
        return UnitResult.INSTANCE;
    }

    public final void declare(HandlerRegistry registry) {
        // DependencyFactory: one definition per kind, 29 building the SettingsLoader.
        single(registry, MainController.class, new DependencyFactory(0));
        single(registry, SearchIndexer.class, new DependencyFactory(1));
        single(registry, TextFormatProvider.class, new DependencyFactory(2));
        single(registry, LocationStoreImpl.class, new DependencyFactory(3));
        single(registry, LocationSource.class, new DependencyFactory(4));
        // ShortcutLauncher's provider is also indexed under ShortcutSource, so asking for either
        // type reaches the same provider.
        single(registry, ShortcutLauncher.class, new DependencyFactory(5), ShortcutSource.class);
        // Likewise, SesameIntegration is reachable as SesamePromptListener.
        single(registry, SesameIntegration.class, new DependencyFactory(6), SesamePromptListener.class);
        single(registry, ImageCache.class, new DependencyFactory(7));
        single(registry, SearchController.class, new DependencyFactory(8));
        single(registry, ResourceLoader.class, new DependencyFactory(9));
        single(registry, ScreenController.class, new DependencyFactory(10));
        single(registry, BitmapLoader.class, new DependencyFactory(11));
        // IconPackManager also answers requests for BitmapCache.
        single(registry, IconPackManager.class, new DependencyFactory(12), BitmapCache.class);
        single(registry, DefaultConfig.class, new DependencyFactory(13));
        single(registry, BooleanCallback.class, new DependencyFactory(14));
        single(registry, LocationController.class, new DependencyFactory(15));
        // ErrorHandler2 also serves requests for ErrorHandler.
        single(registry, ErrorHandler2.class, new DependencyFactory(16), ErrorHandler.class);
        single(registry, LocationViewModel.class, new DependencyFactory(17));
        single(registry, PackageInfoProvider.class, new DependencyFactory(18));
        // Two extra types here, so the implementation is reachable as both DialogManager and
        // DialogHost. Its class is named in full because it sits in another package.
        single(registry, dralalio.launcher.dialog.DialogManagerImpl.class, new DependencyFactory(19), DialogManager.class, DialogHost.class);
        single(registry, ClipboardHelper.class, new DependencyFactory(20));
        single(registry, MembershipStatus.class, new DependencyFactory(21));
        single(registry, UserProfileManager.class, new DependencyFactory(22));
        single(registry, ToastHelper.class, new DependencyFactory(23));
        single(registry, RandomProvider.class, new DependencyFactory(24));
        single(registry, ConfigWrapper.class, new DependencyFactory(25));
        single(registry, VibrationHelper.class, new DependencyFactory(26));
        single(registry, ContactLoader.class, new DependencyFactory(27));
        single(registry, SearchHolder.class, new DependencyFactory(28));
        single(registry, SettingsLoader.class, new DependencyFactory(29));
        // ComponentFactory2: kinds 0 to 28.
        single(registry, OveruseSurveyController.class, new ComponentFactory2(0));
        single(registry, LauncherSettingsImpl.class, new ComponentFactory2(1));
        single(registry, BrowseController.class, new ComponentFactory2(2));
        single(registry, DataRepository.class, new ComponentFactory2(3));
        single(registry, HomeScreenPresenter.class, new ComponentFactory2(4));
        single(registry, MorningModeManager.class, new ComponentFactory2(5));
        single(registry, NotificationHelper.class, new ComponentFactory2(6));
        single(registry, ToolbarController.class, new ComponentFactory2(7));
        single(registry, JoinWellbeingDialogManager.class, new ComponentFactory2(8));
        single(registry, ItemHolder.class, new ComponentFactory2(9));
        single(registry, GestureHandler.class, new ComponentFactory2(10));
        single(registry, DrawerBuilder.class, new ComponentFactory2(11));
        single(registry, ScreenStackController.class, new ComponentFactory2(12));
        single(registry, CardBuilder.class, new ComponentFactory2(13));
        single(registry, WidgetBinder.class, new ComponentFactory2(14));
        single(registry, WidgetRefresher.class, new ComponentFactory2(15));
        single(registry, WidgetLoader.class, new ComponentFactory2(16));
        single(registry, StartupController.class, new ComponentFactory2(17));
        single(registry, ThumbnailLoader.class, new ComponentFactory2(18));
        single(registry, SearchProviderSource.class, new ComponentFactory2(19));
        single(registry, AppLabelCache.class, new ComponentFactory2(20));
        single(registry, ShortcutRegistry.class, new ComponentFactory2(21));
        single(registry, ListBuilder.class, new ComponentFactory2(22));
        single(registry, WidgetEnvironment.class, new ComponentFactory2(23));
        single(registry, ThemeStore.class, new ComponentFactory2(24));
        single(registry, PreferenceController.class, new ComponentFactory2(25));
        single(registry, OnboardingController.class, new ComponentFactory2(26));
        single(registry, AppSettingsController.class, new ComponentFactory2(27));
        single(registry, MenuBuilder.class, new ComponentFactory2(28));
        // ServiceFactory3: kinds 0 to 29; its SearchController (kind 22) is left out because
        // DependencyFactory's kind 8 is indexed under that class already.
        single(registry, ActionBarController.class, new ServiceFactory3(0));
        single(registry, LoginStateListener.class, new ServiceFactory3(1));
        single(registry, DefaultStateHolder.class, new ServiceFactory3(2));
        single(registry, BuildInfo.class, new ServiceFactory3(3));
        single(registry, IconRepository.class, new ServiceFactory3(4));
        single(registry, IconPackRepository.class, new ServiceFactory3(5));
        single(registry, ProfileViewModel.class, new ServiceFactory3(6));
        single(registry, AccountSyncManager.class, new ServiceFactory3(7));
        single(registry, AppListLoader.class, new ServiceFactory3(8));
        single(registry, ConfigChangeObserverImpl.class, new ServiceFactory3(9));
        single(registry, ApiProvider.class, new ServiceFactory3(10));
        single(registry, AppKeyManager.class, new ServiceFactory3(11));
        single(registry, CreditsActionHandler.class, new ServiceFactory3(12));
        single(registry, CoinFlipHandler.class, new ServiceFactory3(13));
        single(registry, SizeSettings.class, new ServiceFactory3(14));
        single(registry, SavedDataRepository.class, new ServiceFactory3(15));
        single(registry, WallpaperController.class, new ServiceFactory3(16));
        single(registry, SyncCoordinator.class, new ServiceFactory3(17));
        single(registry, DataResetHandler.class, new ServiceFactory3(18));
        single(registry, AppNavigator.class, new ServiceFactory3(19));
        single(registry, ItemState.class, new ServiceFactory3(20));
        single(registry, HiddenAppsController.class, new ServiceFactory3(21));
        single(registry, IconSizeChangeListener.class, new ServiceFactory3(23));
        single(registry, MailboxOnboarding.class, new ServiceFactory3(24));
        single(registry, MailController.class, new ServiceFactory3(25));
        single(registry, MailboxSetup.class, new ServiceFactory3(26));
        single(registry, AppUpdateManager.class, new ServiceFactory3(27));
        single(registry, HiddenAppsManager.class, new ServiceFactory3(28));
        single(registry, PreferenceHolder.class, new ServiceFactory3(29));
        // The single definitions.
        single(registry, TaskRunner.class, ModuleFactory.INSTANCE);
        // The backend service class also lives in another package and is named in full.
        single(registry, dralalio.launcher.niagarald.BackendService.class, ComponentFactory.instance);
        single(registry, PreferenceStore.class, PreferenceStoreFactory.INSTANCE);
        single(registry, SettingsComponent.class, ComponentFactory4.INSTANCE);
    }

    // Koin's single { } (with binds for the extra types): indexed under type and each extra type.
    private static void single(HandlerRegistry registry, Class type, Function2 definition, Class... extraTypes) {
        // The primary key is the KClass for type; definition and 1 go into the descriptor
        // unchanged.
        BindingDescriptor descriptor = new BindingDescriptor(KeyFactory.get(type), definition, 1);
        // The provider is created whether or not the registry is active.
        SingletonProvider provider = PreferenceWriter.bind(descriptor, registry);
        // An inactive registry does not get the provider added, yet the extra-type mappings below
        // still go into registry.mappings.
        if (registry.isActive()) {
            registry.add(provider);
        }
        // With no extra types, the descriptor's secondaryTypes are left as they were.
        if (extraTypes.length > 0) {
            // The existing list is copied before the extras are appended, and only the copy is
            // stored back, so the earlier list object is not changed here.
            ArrayList types = new ArrayList(descriptor.secondaryTypes);
            for (Class extra : extraTypes) {
                // KeyFactory.get gives the KClass used both in the type list and in the index key.
                KClass key = KeyFactory.get(extra);
                types.add(key);
                // Each extra type is keyed with no qualifier in the root scope and points at the
                // very provider that the main type uses.
                registry.mappings.put(DependencyDsl.indexKey(key, null, ScopeQualifiers.ROOT), provider);
            }
            // The new list holds the earlier secondary types first, then the extras in argument
            // order.
            descriptor.secondaryTypes = types;
        }
    }
}
