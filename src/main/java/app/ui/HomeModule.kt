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
    single<AppSearchIndex> { EntitlementProvider() }
    single<CoroutineScope> { SessionScope(SupervisorJob() + Dispatchers.Main.immediate) }
    // Types that the definitions use nothing of but the type.
    single<CallbackMarker> { object : CallbackMarker {} }
    single<ScrollHolder> { object : ScrollHolder {} }
    single<LauncherScope> { object : LauncherScope {} }
    // The launcher's database, a SQLite file on the device, and the App table's part of it.
    single<Database> { Room.databaseBuilder(androidContext(), Database::class.java, "launcher.db").build() }
    single<SettingsDefaults> { get<Database>().appDao() }
    single { ShortcutProvider() }
    single { ShortcutConfig() }
    single { SettingsStore(get(), androidContext(), get(), get(), get()) }
    single { AppsRepository(androidContext(), get()) }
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
