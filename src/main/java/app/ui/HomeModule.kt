package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.UserManager
import dralalio.launcher.dialog.DialogManagerImpl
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
    single<SharedPreferences> { launcherPreferences(androidContext()) }
    single<dralalio.launcher.theming.ThemeManager> { get<ThemeManagerImpl>() }
    single<CoroutineContextHolder> { get<DialogManagerImpl>() }
    single<AppCoroutineScope> { get<UserProfileManager>() }
    single<HostHolder> { AppPreferences() }
    single<ConfigHolder> { AppWidgetHolder(androidContext()) }
    single<ActionBarHelper> { ActionBarHelperImpl() }
    single<AppSettings> { AppSettingsImpl(androidContext()) }
    single<HostComponents> { HostComponentsImpl() }
    single<ColorPalette2> { ColorPalette2Holder() }
    single { ProfileRegistry(androidContext()) }
    single { SesameClientRegistry(androidContext()) }
    single { TextClassifier(androidContext()) }
    single { AppsRepository(androidContext()) }
    single { ShortcutsRepository(androidContext()) }
    single { NotificationsRepository() }
    single { IconsRepository(androidContext()) }
    single { FavoritesRepository(launcherPreferences(androidContext())) }
    single { HistoryRepository(launcherPreferences(androidContext())) }
    single { ContactsRepository(androidContext()) }
    single { DialogManagerImpl(androidContext()) }
    single { ThemeManagerImpl(androidContext(), launcherPreferences(androidContext())) }
    single<ThemeManager> { get<ThemeManagerImpl>() }
    single { ScreenController(null, androidContext(), null, get<ThemeManagerImpl>()) }
    single<SearchHandler> { SearchHandlerImpl(SearchSource(get()), get<DialogManagerImpl>()) }
    single<HomeState> { HomeStateImpl(androidContext(), launcherPreferences(androidContext())) }
    single<WidgetManager> { WidgetManagerImpl(androidContext()) }
    single<LauncherSettings> { LauncherSettingsImpl(launcherPreferences(androidContext())) }
    single<PendingSetup> { PendingSetupImpl(launcherPreferences(androidContext())) }
    single<IconShapeManager> { IconShapeManagerImpl(launcherPreferences(androidContext()), get()) }
    single<BadgeManager> { BadgeManagerImpl(get()) }
    single { PopupLauncherImpl() }
    single<PopupLauncher> { get<PopupLauncherImpl>() }
    single { SearchState(launcherPreferences(androidContext())) }
    single { LaunchEvents() }
    single { HomeColors(androidContext()) }
    single { ViewReferences() }
    single { AppListShortcut(get()) }
    factory { PopupModule(get()) }
    factory { SearchModule(get(), launcherPreferences(androidContext()), get(), get(), get()) }
    factory { AppGridModule(get(), get(), launcherPreferences(androidContext()), get(), get(), get<DialogManagerImpl>()) }
    factory { WaterWaveModule(launcherPreferences(androidContext()), get<ThemeManagerImpl>(), get()) }
    factory {
        HomeButtonModule(Clock.systemDefaultZone(), launcherPreferences(androidContext()), get(), get<DialogManagerImpl>(), get(), get(), get(),
            get<SearchHandler>() as SearchHandlerImpl, get())
    }
    factory {
        IntentHandlerModule(get(), get(), get<DialogManagerImpl>(), get(), get(), get(), get<SearchHandler>() as SearchHandlerImpl, get(),
            androidContext().packageManager, androidContext().getSystemService(UserManager::class.java), launcherPreferences(androidContext()))
    }
}
