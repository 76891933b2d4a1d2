/*
 * Declares the launcher's Koin graph: a helper that opens the shared preferences file, and
 * homeModule. homeModule binds interfaces to implementations, binds marker interfaces to empty
 * objects, and builds the home screen's services. Most entries are singles, created on first get
 * and shared afterwards. The module bundles near the end are factories, rebuilt on every request.
 * Many bindings alias another single through get<Impl>(), so both types resolve to one instance.
 * One entry is createdAtStart and wires the screen stack when Koin starts.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.UserManager
import androidx.room.Room
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import dralalio.launcher.theming.ThemeManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import java.time.Clock

/** The launcher's preferences file (the one BaseActivity.sharedPreferences reads). */
fun launcherPreferences(context: Context): SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

/**
 * Koin definitions of the home screen's components, looked up by HomeActivity through AppGlobals.scope,
 * and of the shared services that the app's own definitions ask for by a type that no module binds.
 */
val homeModule: Module = module {
    // Android caches SharedPreferences by file name within a process, so this single and every
    // direct launcherPreferences call below share one object and see each other's writes.
    single<SharedPreferences> { launcherPreferences(androidContext()) }
    // The theming ThemeManager resolves through the ThemeManagerImpl single, as does the app.ui
    // ThemeManager further down, so all three types give one instance.
    single<dralalio.launcher.theming.ThemeManager> { get<ThemeManagerImpl>() }
    single<CoroutineContextHolder> { get<DialogManagerImpl>() }
    single<AppCoroutineScope> { get<UserProfileManager>() }
    single<HostHolder> { AppPreferences() }
    // This AppWidgetHolder is the one instance behind ConfigHolder and CoroutineScope2, and the
    // music section reaches it by casting it back.
    single<ConfigHolder> { AppWidgetHolder(androidContext()) }
    single<ActionBarHelper> { ActionBarHelperImpl() }
    single<AppSettings> { AppSettingsImpl(androidContext()) }
    single<HostComponents> { HostComponentsImpl() }
    single<ColorPalette2> { ColorPalette2Holder() }
    // Play's in-app update manager (AppUpdateManager asks for it on its first check).
    single { com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(androidContext()) }
    single { ProfileRegistry(androidContext()) }
    single { SesameClientRegistry(androidContext()) }
    single { TextClassifier(androidContext()) }
    single<AppSearchIndex> { EntitlementProvider() }
    // SupervisorJob stops one failing child from cancelling the scope's other coroutines.
    // Main.immediate runs launched work at once when the caller is already on the main thread
    // instead of posting it.
    single<CoroutineScope> { SessionScope(SupervisorJob() + Dispatchers.Main.immediate) }
    // The event service that components report named changes to (home follows the icon pack's).
    single<CallbackMarker> { ChangeNotices() }
    // Types that the definitions use nothing of but the type.
    single<ScrollHolder> { object : ScrollHolder {} }
    single<LauncherScope> { object : LauncherScope {} }
    single<DockState> { object : DockState {} }
    single<DatabaseModel> { object : DatabaseModel {} }
    single<IconCacheModel> { object : IconCacheModel {} }
    single<FavoritesModel> { object : FavoritesModel {} }
    single<SearchModel> { object : SearchModel {} }
    single<UpdateCallback> { object : UpdateCallback {} }
    single<RecyclerHost> { object : RecyclerHost {} }
    single<ScreenListenerProvider> { object : ScreenListenerProvider {} }
    single<StateSource> { object : StateSource {} }
    single<ItemCallbacks> { object : ItemCallbacks {} }
    single<ComponentResolver> { object : ComponentResolver {} }
    single<ItemRegistry> { object : ItemRegistry {} }
    single<SaveExecutor> { object : SaveExecutor {} }
    // The launcher's database, a SQLite file on the device, and the App table's part of it.
    single<Database> { Room.databaseBuilder(androidContext(), Database::class.java, "launcher.db").build() }
    // The DAO comes from the single Database, so reads through SettingsDefaults use the same
    // connection pool as every other DAO.
    single<SettingsDefaults> { get<Database>().appDao() }
    single { ShortcutProvider() }
    single { ShortcutConfig() }
    single { SettingsStore(get(), androidContext(), get(), get(), get()) }
    // Renders label icons from drawable resources (HatchingIconSource, the implementation IconProvider's comment
    // names, does not compile: HatchingParams/RoleSource missing, ThemedResources(context, ...) mismatch).
    single<IconProvider> { ResourceIconProvider(androidContext()) }
    // The font settings (SecretCommandHandler casts the CoinFlipConfig to FontProvider).
    single { FontSettings() }
    // Both types resolve to the one FontSettings instance, which is what lets the cast mentioned
    // above succeed.
    single<CoinFlipConfig> { get<FontSettings>() }
    // Haptics; FabRotationCoroutine, RubberBandBounceRoutine and SecretCommandHandler cast it to DrawerControllerImpl.
    single<DrawerController> { DrawerControllerImpl(androidContext()) }
    // ItemViewHolder casts the IconLoader to AppIconLoader.
    single<IconLoader> { AppIconLoader() }
    // The widget holder service: the same AppWidgetHolder instance that is the ConfigHolder.
    single<CoroutineScope2> { get<ConfigHolder>() as AppWidgetHolder }
    // The wall clock: the TimeSource that ItemManager needs.
    single { SystemClockSource() }
    // TimeSource aliases the SystemClockSource single, so both types give one clock.
    single<TimeSource> { get<SystemClockSource>() }
    // The clock row's values (AgendaItem casts its ClockSource to ClockState), set by AgendaRow on each tick.
    single<ClockSource> { ClockState(null, null, java.util.Calendar.getInstance()) }
    single<Ticker> { ClockTicker(androidContext()) }
    // The agenda: the next calendar event in the controller the row shows, and the Kustom variables it sends.
    single { CalendarPanel(AgendaController(null), CalendarEventsLoader(androidContext())) }
    single<KustomIntegration> { KustomIntegrationImpl(androidContext(), get()) }
    single { DialogPresenter() }
    // One-time flags in the launcher's preferences (WeatherLocationUpdate sets one once a weather location is there).
    single<PermissionDelegate> { PermissionDelegateImpl(get()) }
    // The launcher's own icon for the notification dot preview (ThemeSource's ThemeRepository).
    single<ThemeRepository> { ThemeIconSource() }
    // Concrete shared services.
    single { ErrorReporter() }
    // One event bus for the whole module; the changelog single below posts into this same
    // instance.
    single { IntegrationEventBus() }
    // The nearby-devices music section (home makes it; it registers with home's audio sections), told of its devices
    // feed's changes as the widget holder's listeners are.
    single {
        // The positional get() calls resolve by the constructor's parameter types, while
        // PromptStore and LifecycleTracker are new instances private to this section. The listener
        // is added when the section is first resolved, so feed changes from before then are not
        // forwarded, and the lambda passes on only the feed and ignores its other six arguments.
        NearbyDevicesMusicSection(HeaderItem(get()), get(), get(), androidContext(), get(), get(), get(), get(), get(), get(), get(), get(),
            PromptStore(), LifecycleTracker()).also { section ->
            (get<ConfigHolder>() as AppWidgetHolder).addListener(FeedUpdater { feed, _, _, _, _, _, _ -> section.onFeedChanged(feed) })
        }
    }
    // This version's changelog prompt, posted once made (HomeActivity makes it): its card shows while the stored
    // changelog version code is below this version's, and its button shows the changelog.
    single {
        // The bus update runs when this single is first resolved, so that first resolution is what
        // posts the prompt; later gets return the same instance without posting again.
        ChangelogRequirement(get(), AppInfo(AppVersion.VERSION_CODE, dralalio.launcher.R.drawable.ic_ip_act_update,
            dralalio.launcher.R.string.changelog_niagara_launcher_updated_button, dralalio.launcher.R.drawable.ic_ip_act_update),
            LambdaDispatcher(3, get<PreferenceHolder>())).also { get<IntegrationEventBus>().update(ScreenKind.CHANGELOG, it) }
    }
    single { ComponentsProvider() }
    single { CacheKeyFactory() }
    single<WidgetRepository> { WidgetRepositoryImpl(androidContext()) }
    single { HandlerScope() }
    single { WidgetsModel() }
    single { WidgetHoldersModel() }
    single { ReaderSource() }
    single { WriterFactory() }
    single { ValidatorFactory() }
    single { CodecFactory() }
    single { JobDispatcher() }
    // The application-wide coroutine scope (supervisor job, default dispatcher); also the ScopeHolder.
    single { ApplicationScope() }
    // AppScope and, below, ScopeHolder alias the one ApplicationScope, so cancelling it through
    // either type ends work started through both.
    single<AppScope> { get<ApplicationScope>() }
    // The next alarm clock, kept in the launcher's preferences and re-read when the system reports a change.
    single<AlarmListener> { NextAlarmTracker(androidContext(), get(), get()) }
    single<ScopeHolder> { get<ApplicationScope>() }
    // The item launches run against the registered TaskRunner (it implements TaskTarget).
    single<TaskTarget> { get<TaskRunner>() }
    // The data source list entries are registered with (AppsPanelController casts it to EntrySource).
    single<DataSource> { ListEntrySource() }
    single { TimerFactory() }
    single { ScreenDecorationsManager(androidContext()) }
    // Whether the set-launcher prompt is suppressed (SecretCommandHandler reads it before any command).
    single<LauncherPromptSettings> { LauncherPromptSettingsImpl(get()) }
    // What the secret commands open or reload: the web search, the app's notification settings, the apps' labels and icons.
    single { WebSearch(androidContext()) }
    single { NotificationsSettings(androidContext()) }
    // IconRefresher is the AppsRepository single itself, so a refresh reloads the same repository
    // that runStartupTasks loads.
    single<IconRefresher> { get<AppsRepository>() }
    single { DemoStateImpl() }
    // What /arcade shows (its dialog's title; no game link stands in the files).
    single { ArcadeConfig("Arcade", null, null, null, null, 0, 0, null) }
    // The stored weather location under its interface (AppExtrasModule registers LocationStoreImpl by its class only).
    single<LocationStore> { get<LocationStoreImpl>() }
    single { WidgetHost(androidContext()) }
    // What the settings screen's rows act on (SettingsClickListener); the layout and theme switches have no row yet.
    single {
        // The SessionScope is passed twice, directly and inside a new FlowViewModel, so both run
        // on the same main-thread supervisor scope. DialogManagerImpl is also passed twice, and
        // LayoutModel and ThemeState start with false.
        SettingsController(androidContext(), get<CoroutineScope>(), FlowViewModel(get<CoroutineScope>()), WallpaperCollection(androidContext()),
            get<Analytics>(), ThemeSettingsController(get(), get<DialogManagerImpl>()), get(), get(), get<DialogManagerImpl>(), get(),
            LayoutModel(false), ThemeState(false))
    }
    single { ThemeSource(get(), get()) }
    // The collaborators of the list screens: the screen manager and the item state are looked up on first use.
    single {
        // Kotlin's lazy is synchronized by default, so each LazyValue resolves its target once
        // even across threads, and a failing definition surfaces only on that first read, not when
        // the Payload is made.
        Payload(androidContext(), get(), LazyValue(lazy<Any> { get<ScreenStackController>() }), LazyValue(lazy<Any> { get<ItemState>() }),
            get(), get(), get(), get(), get())
    }
    // The apps panel (favourites, then the settings entries) is the screen stack's overlay, and the home feed screen the
    // one the stack starts on and returns to: ScreenStackController reads all three and nothing else sets them. The panel's
    // list is computed again once it is the current screen (a computed list is shown only on the current screen).
    single(createdAtStart = true) {
        // createdAtStart makes Koin build this during startup, which resolves
        // ScreenStackController and a Payload at that point too. The stack's overlay and screens
        // are set inside also, before the single is returned, and refresh2 runs only after all
        // three are set.
        AppsPanelController(null, get(), get(), get(), get()).also { panel ->
            get<ScreenStackController>().run {
                overlay = panel
                pendingScreen = HomeFeedScreen(get())
                // pendingScreen and currentScreen end up as the same HomeFeedScreen instance.
                // attach runs only if the screen is enabled, while onShown always runs.
                currentScreen = pendingScreen.also { if (it.isEnabled) it.attach(); it.onShown() }
            }
            panel.refresh2()
        }
    }
    // An empty stack state: no content or overlay applied yet.
    single { StackState(null, null) }
    // The screen stack follows the feed holder; its follow-up refreshes are posted to the main thread.
    single {
        // The handler wraps the main Looper, so refreshes run on the UI thread whichever thread
        // resolves this. The scheduler is made without a stack and receives it inside also, so
        // nothing may trigger a refresh before that assignment.
        val scheduler = StackRefreshScheduler(android.os.Handler(android.os.Looper.getMainLooper()))
        ScreenStack(get(), scheduler.handler, get(), scheduler).also { scheduler.stack = it }
    }
    // The environment's activity resolver: nothing calls a member of it or casts it (WidgetEnvironment only holds it).
    single<ActivityResolver> { object : ActivityResolver {} }
    // The icon sizes; the environment's CacheInvalidator (ShortcutIconFetcher casts IconItem.flags to IconSizeManager).
    single { IconSizeManager(androidContext(), get(), get(), get(), get()) }
    // CacheInvalidator is the IconSizeManager single itself, so the cast described above holds
    // only while both names stay one instance.
    single<CacheInvalidator> { get<IconSizeManager>() }
    // The environment's Target is the round-icons option that AppExtrasModule registers (BooleanCallback implements
    // Target): LaunchBlock casts the registered Target, and ShortcutIconFetcher IconItem.extras, to BooleanCallback.
    single<Target> { get<BooleanCallback>() }
    // The app items' icons: IconContext.loadBitmapIcon, the activity's icon through the current icon pack.
    single<DrawableFactory> {
        // The !! throws if the device has no LauncherApps service, which fails creation of this
        // single. The service is looked up once, on first resolution.
        ActivityIconFactory(IconContext(get(), get(), androidContext().getSystemService(android.content.pm.LauncherApps::class.java)!!, get()))
    }
    single { GridInfo(get(), get()) }
    // Shortcut and Item table rows become PinnedShortcutItems.
    single<ItemFactory> { RecordItemFactory(get()) }
    single { HotseatFactory(get()) }
    single {
        // LauncherDbSnapshot reads the whole database in its constructor and Room refuses queries on the main
        // thread, where Koin may resolve this: the snapshot is read on a worker thread and awaited here.
        val database = get<Database>()
        // A one-thread executor used only for this read. submit().get() blocks the resolving
        // thread until the snapshot is built, and an exception from the read comes back wrapped in
        // an ExecutionException.
        val executor = java.util.concurrent.Executors.newSingleThreadExecutor()
        val snapshot = try {
            executor.submit(java.util.concurrent.Callable { LauncherDbSnapshot(database) }).get()
        } finally {
            // shutdown runs whether the read succeeded or threw, so the executor's thread is not
            // kept alive afterwards.
            executor.shutdown()
        }
        // The database passed here is the same Room single the snapshot was read from.
        ItemManager(snapshot, get(), get(), get(), get(), get(), get(), database, get(), get(), get())
    }
    // CreditsScreenState and HomeGridStore both alias the ItemManager single, so the blocking
    // snapshot read happens once, on the first of these resolutions.
    single<CreditsScreenState> { get<ItemManager>() }
    // The store of home's widgets that the widget restore maps to their new ids.
    single<HomeGridStore> { get<ItemManager>() }
    single { StackPreference(get()) }
    // The stored shortcuts as the pin flow's ShortcutLoader reads them; a row becomes its item as ItemManager makes it.
    single { get<ItemFactory>().let { items -> ShortcutDatabase(get<Database>().shortcutDao() as ShortcutDaoImpl, ShortcutConverter { items.create(it) }) } }
    single { ShortcutFactory(get(), get()) }
    single { LogWriter() }
    // The swap screen's collaborators (ScreenStackController.replaceCurrent hands them to ScreenSwap): the payload,
    // the screen decorations drawn over it, the home's shared listeners, the list entries' data source and the
    // widget items shown (ScreenSwap stores the four helpers; nothing reads them back yet).
    single { DialogCallbacks(get(), get<ScreenDecorationsManager>(), get<HostComponents>(), get<DataSource>(), get<TransitionAnimator>()) }
    // A pushed item screen's collaborators (ScreenStackController.pushScreen hands them to ScreenTransition), as
    // above plus the icon loader, the launcher settings and the stack state.
    single {
        // The decorations manager, host components and data source are the same singles
        // DialogCallbacks receives, so pushed screens and the swap screen share them.
        PageIndicator(get(), get<ScreenDecorationsManager>(), get<HostComponents>(), get<DataSource>(), get<IconLoader>(),
            get<TransitionAnimator>(), get<LauncherSettings>(), get<StackState>())
    }
    // ScreenStackController's click listener: ScreenAdapter only stores it (nothing reads its fields); the class is the
    // notification reply action record, so the screen's instance carries no action.
    single { ItemClickListener(null, null, null, null, null, emptyList<Any>()) }
    // Types whose users (constructors that store them) use nothing of them but the type.
    single { LanguageProvider() }
    single { PackageManagerWrapper() }
    single { IconRepositoryConfig() }
    single { ComponentRegistry() }
    single { AppConfig() }
    single { WidgetConfig() }
    single { ViewStateHolder() }
    single<RecycleHelper> { object : RecycleHelper {} }
    single<PrefsHelper> { object : PrefsHelper {} }
    single<WidgetPrefs> { object : WidgetPrefs {} }
    single<ConstantsHolder> { object : ConstantsHolder {} }
    // TaskRunner starts items through its ClientRegistry when it is the SesameClientRegistry (which implements it).
    single<ClientRegistry> { get<SesameClientRegistry>() }
    // The overuse survey host (OveruseSurveyController's settings): the survey runs on the main thread, where its
    // dialog is shown (as /surveyinternal runs it).
    single<WellbeingSettings> { SurveyController(androidContext(), get(), get(), get<CoroutineScope>()) }
    // kotlinx.serialization's default Json format.
    single { TextFormat(kotlinx.serialization.json.Json.Default) }
    // The factories below take androidContext().packageManager directly rather than resolving this
    // single.
    single<android.content.pm.PackageManager> { androidContext().packageManager }
    // The wellbeing survey state follows the launcher's preferences; morning mode reads the app restrictions.
    single { SurveyState(get()) }
    single { MorningModePolicy(androidContext()) }
    // The lock screen action (/mydeviceisrooted reads its preferences); its controller and result handler are only stored.
    single<LauncherController> { object : LauncherController {} }
    single<ActivityResultHandler> { object : ActivityResultHandler {} }
    // The LauncherController and ActivityResultHandler it receives are the empty objects just
    // above, the only bindings of those types here.
    single { LockScreenManager(get(), androidContext(), get(), get(), get(), get(), get()) }
    // Concrete services without constructor arguments.
    single { SettingsReader() }
    single { ServiceHandle() }
    single { ScreenNavigator() }
    single { ResourceProvider() }
    single { ProfileRepository() }
    single { NavigationState() }
    single { MailPreferences() }
    // Item is a single as well, so every request for an Item returns this one object, never a new
    // one.
    single { Item() }
    single { IconPackConfig() }
    single { HiddenAppsDao() }
    single { DispatcherProvider() }
    single { ConfigMonitor() }
    single { ComponentServices() }
    single { ActivityLauncher() }
    single { AccountStore() }
    // The wall clock in milliseconds (app.ui.Clock; the file imports java.time.Clock).
    single { app.ui.Clock() }
    // The purchases wallet: holds nothing, so nothing is ever paid for.
    single { Wallet() }
    // The account service's stand-in: no account signed in, no purchase info (LoginStateListener,
    // SecretCommandHandler and DialogActionListener cast the NiagaraHost to NiagaraHostImpl).
    single<NiagaraHost> { dralalio.launcher.niagarald.NiagaraHostImpl(get()) }
    single { dralalio.launcher.niagarald.AccountHolderImpl() }
    // The analytics stand-in that records nothing (DependencyBundle asks for it by its own name).
    single { AnalyticsTracker() }
    // Analytics aliases the AnalyticsTracker single, which SettingsController receives through
    // get<Analytics>().
    single<Analytics> { get<AnalyticsTracker>() }
    // OnboardingController.show calls showOnboarding: the onboarding tips dialog.
    single<Navigator> { OnboardingNavigator(androidContext(), get()) }
    // The tip bundles that /showprotipbundle and /showonboardingtipbundle show (they cast it to TipBundles).
    single<TipBundleHolder> { TipBundles(androidContext(), get()) }
    // Types that the definitions use nothing of but the type (no member called, no cast).
    single<SecondaryMarker> { object : SecondaryMarker {} }
    single<Repository> { object : Repository {} }
    single<LogoFlowController> { object : LogoFlowController {} }
    single<ListController> { object : ListController {} }
    single<LayoutDelegate> { object : LayoutDelegate {} }
    single<LauncherConfig> { object : LauncherConfig {} }
    single<FolderManager> { object : FolderManager {} }
    single<AppLogger> { object : AppLogger {} }
    single<AppCatalog> { object : AppCatalog {} }
    single<Cache> { object : Cache {} }
    single<Pager> { object : Pager {} }
    single<PromptListener> { object : PromptListener {} }
    single<Notifier> { object : Notifier {} }
    single<NetworkClient> { object : NetworkClient {} }
    single<Journal> { object : Journal {} }
    // Types whose users (constructors that store them) use nothing of them but the type.
    single { SyncHistory() }
    single { ServerProvider() }
    single { TaskIconProvider() }
    single { CreditsRepository() }
    single { HiddenAppsRepository() }
    single { HiddenAppsStorage() }
    single { IconSourceProvider() }
    single { IconThemeAdapter() }
    single { UsageTracker() }
    single<LayoutHelper> { object : LayoutHelper {} }
    // AppModule's logger: WorkManager's logcat logger from INFO up (WorkManager's default level).
    single<Logger> { WorkLogger(android.util.Log.INFO) }
    // ItemHandler's formatter: an item's text is its string form.
    single<ItemFormatter> { ItemFormatter { item -> item?.toString() ?: "" } }
    // The app categorization permission; its confirm dialog runs on the DialogManagerImpl.
    single { AppCategorizationSettings(get(), get<DialogManagerImpl>()) }
    // LocationController's clock: a class with only a static wall-clock reader (no constructor arguments).
    single { TimeProvider() }
    // SearchController's, LocationViewModel's and WallpaperController's collaborators: plain classes whose
    // users only store them (nothing of them is used but the type).
    single { EventHandler() }
    single { ThemeProvider() }
    single { WallpaperProvider() }
    // Runtime permission checks (NearbyDevicesMusicSection casts the PermissionChecker to PermissionCheckerImpl).
    single { PermissionCheckerImpl(androidContext()) }
    // The cast mentioned above succeeds only while PermissionChecker stays an alias of this
    // PermissionCheckerImpl single.
    single<PermissionChecker> { get<PermissionCheckerImpl>() }
    // OnboardingController asks whether the onboarding was gone through: a flag in the launcher's preferences.
    single<ScreenStore> { OnboardingScreenStore(get()) }
    // Types whose users use nothing of them but the type (no member called, no cast to a class).
    single<EmptyPlaceholder> { object : EmptyPlaceholder {} }
    single<ScreenTracker> { object : ScreenTracker {} }
    single<ProfileProvider> { object : ProfileProvider {} }
    single<ToolbarDependency> { object : ToolbarDependency {} }
    // The backend client BackendService holds: it has no members and nothing calls one (the backend itself
    // can't be had), so it is a bare instance.
    single<ApiClient> { object : ApiClient {} }
    // Collaborators that their users (ApiProvider, SyncCoordinator, DataResetHandler, HiddenAppsController,
    // IconSizeChangeListener, LocationController, LocationViewModel, SearchController) only store: plain classes
    // without members or constructor arguments. The backend/account ones (RemoteLogger, DriveStore, InboxService)
    // have nothing that could reach a server.
    single { RemoteLogger() }
    single { DriveStore() }
    single { InboxService() }
    single { HomeSettingsListener() }
    single { AlarmScheduler() }
    single { LocationRepository() }
    single { WidgetHelper() }
    // The backend session store BackendService holds: empty, so no session (signed out).
    single { SessionStore() }
    // What hands a list its scope: the registered coroutine scope (app.ui.CoroutineScope extends ScopeProvider,
    // and ActionDispatcher hands RecyclerBinder such a scope as its ScopeProvider).
    single<ScopeProvider> { get<CoroutineScope>() }
    // Types whose users use nothing of them but the type (OnboardingController, StartupController store them;
    // ToolbarComponent is only resolved for ToolbarController): no member called, no cast, no implementation.
    single<AlarmHelper> { object : AlarmHelper {} }
    single<DeviceInfo> { object : DeviceInfo {} }
    single<ToolbarComponent> { object : ToolbarComponent {} }
    single { SecurityHelper() }
    single { MailboxDatabase() }
    single { TaskbarSettingsListener() }
    single { ClockProvider() }
    single<ItemGenerator> { object : ItemGenerator {} }
    single<ShortcutBuilder> { object : ShortcutBuilder {} }
    single { RefreshTaskScheduler() }
    single { LoginDataStore() }
    single { AnimationHelper() }
    single<WallpaperHelper> { object : WallpaperHelper {} }
    single { SoundPlayer() }
    single<PackageResolver> { object : PackageResolver {} }
    single { RecordStore() }
    single<ExportManager> { object : ExportManager {} }
    single<SearchHelper> { object : SearchHelper {} }
    // ItemManager is passed as a Kotlin lazy, so AppsRepository can be built without triggering
    // ItemManager's blocking database snapshot, which is read only when the repository first reads
    // the lazy value.
    single { AppsRepository(androidContext(), get(), lazy { get<ItemManager>() }) }
    single { ShortcutsRepository(androidContext()) }
    single { NotificationsRepository() }
    single { IconsRepository(androidContext()) }
    single { FavoritesRepository(launcherPreferences(androidContext())) }
    // Its synchronized methods lock this one shared instance, so every caller's history writes are
    // serialized.
    single { HistoryRepository(launcherPreferences(androidContext())) }
    single { ContactsRepository(androidContext()) }
    single { ThemeManagerImpl(androidContext(), launcherPreferences(androidContext())) }
    single<ThemeManager> { get<ThemeManagerImpl>() }
    // SearchHandler is a SearchHandlerImpl, which HomeActivityCallback and the two factories below
    // cast it back to; changing this binding makes those casts throw.
    single<SearchHandler> { SearchHandlerImpl(SearchSource(get(), get(), get()), get<DialogManagerImpl>()) }
    single<HomeState> { HomeStateImpl(androidContext(), launcherPreferences(androidContext())) }
    single<WidgetManager> { WidgetManagerImpl(androidContext()) }
    single<LauncherSettings> { LauncherSettingsImpl(launcherPreferences(androidContext())) }
    single<PendingSetup> { PendingSetupImpl(launcherPreferences(androidContext())) }
    // runStartupTasks casts this binding back to IconShapeManagerImpl before calling applyShape.
    single<IconShapeManager> { IconShapeManagerImpl(launcherPreferences(androidContext()), get()) }
    single<BadgeManager> { BadgeManagerImpl(get()) }
    single { PopupLauncherImpl() }
    // PopupLauncher and PopupLauncherImpl resolve to one instance, and handleLauncherIntent asks
    // for the Impl type directly.
    single<PopupLauncher> { get<PopupLauncherImpl>() }
    single { SearchState(launcherPreferences(androidContext())) }
    single { LaunchEvents() }
    // HomeColors' constructor calls LiveData.setValue, so this single must first be resolved on
    // the main thread.
    single { HomeColors(androidContext(), get()) }
    single { ViewReferences() }
    single { AppListShortcut(get()) }
    // factory: every get builds a new PopupModule, though its argument is still the shared single.
    factory { PopupModule(get()) }
    factory { SearchModule(get(), launcherPreferences(androidContext()), get(), get(), get()) }
    factory { AppGridModule(get(), get(), launcherPreferences(androidContext()), get(), get(), get<DialogManagerImpl>()) }
    // ThemeManagerImpl is requested by its class, giving the same instance as both ThemeManager
    // bindings.
    factory { WaterWaveModule(launcherPreferences(androidContext()), get<ThemeManagerImpl>(), get()) }
    // Clock.systemDefaultZone() reads the zone on each factory call, so a module built after a
    // zone change uses the new zone. The other arguments are the shared singles, in
    // HomeButtonModule's constructor order.
    factory {
        HomeButtonModule(Clock.systemDefaultZone(), launcherPreferences(androidContext()), get(), get<DialogManagerImpl>(), get(), get(), get(),
            get<SearchHandler>() as SearchHandlerImpl, get())
    }
    // UserManager comes from getSystemService(Class), which can return null. The PackageManager is
    // taken straight from the context rather than from the PackageManager single.
    factory {
        IntentHandlerModule(get(), get(), get<DialogManagerImpl>(), get(), get(), get(), get<SearchHandler>() as SearchHandlerImpl, get(),
            androidContext().packageManager, androidContext().getSystemService(UserManager::class.java), launcherPreferences(androidContext()))
    }
}
