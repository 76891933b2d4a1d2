/*
 * Hosts the launcher's home screen: it inflates the home layout, pulls its collaborators from
 * AppGlobals.scope, wires listeners and keeps the layout in step with window insets. onCreate must
 * run first, because it fills the lateinit fields that every later callback reads and registers
 * this object as insets, layout, global-layout, preference and settings listener; it ends by
 * handling the launching intent. Insets arrive in onApplyWindowInsets and are stored on
 * HomeStateImpl, and updateInsets turns them into guideline offsets, scrim sizes, scrollbar
 * indents and app grid padding once the first global layout has set layoutReady. Intents from
 * onCreate and onNewIntent go through handleIntent, whose home-button logic compares times that
 * onStart, onStop and onWindowFocusChanged record on homeButtonDetector.
 */
package dralalio.launcher.ui

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.os.SystemClock
import android.os.UserHandle
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import app.ui.ActivityKind
import app.ui.AgendaRow
import app.ui.AlarmListener
import app.ui.AllAppsSearch
import app.ui.AppGlobals
import app.ui.AppGrid
import app.ui.AppGridDataSource
import app.ui.AppGridModule
import app.ui.AppGridTask
import app.ui.AppListShortcut
import app.ui.AppUpdateManager
import app.ui.AppsRepository
import app.ui.BadgeManager
import app.ui.BadgeManagerImpl
import app.ui.BundleReader
import app.ui.ChangelogRequirement
import app.ui.ColorPalette2
import app.ui.ColorPalette2Holder
import app.ui.ColorResources
import app.ui.ComponentKey
import app.ui.ConstraintParams
import app.ui.ContactsRepository
import app.ui.DarkModeChangedNotifier
import app.ui.Dialogs
import app.ui.DispatcherHolderFactory
import app.ui.DragDetectorImpl
import app.ui.FabClickListener
import app.ui.FabColorCallback
import app.ui.FabDragCallback
import app.ui.FabDragHelper
import app.ui.FabLongClickListener
import app.ui.FavoritesRepository
import app.ui.GestureNavContract
import app.ui.HistoryRepository
import app.ui.HomeActivityCallback
import app.ui.HomeButtonCallback
import app.ui.HomeButtonHandler
import app.ui.HomeButtonModule
import app.ui.HomeColors
import app.ui.HomeState
import app.ui.HomeStateImpl
import app.ui.HomeStateNotifier
import app.ui.HostedView
import app.ui.IconShapeManager
import app.ui.IconShapeManagerImpl
import app.ui.IconsRepository
import app.ui.InsetValues
import app.ui.InsetsAnimations
import app.ui.InsetsListeners
import app.ui.IntentHandler
import app.ui.IntentHandlerModule
import app.ui.LaunchEvents
import app.ui.LauncherApplication
import app.ui.LauncherSettings
import app.ui.LauncherSettingsImpl
import app.ui.LauncherSettingsListener
import app.ui.Logging
import app.ui.NearbyDevicesMusicSection
import app.ui.NotificationsRepository
import app.ui.ObserverAdapter
import app.ui.OveruseSurveyController
import app.ui.PendingSetup
import app.ui.PendingSetupImpl
import app.ui.PlatformSupport
import app.ui.PopupController
import app.ui.PopupLauncher
import app.ui.PopupLauncherImpl
import app.ui.PopupModule
import app.ui.PopupSource
import app.ui.PreferenceUtils
import app.ui.PromptCardRow
import app.ui.ReferenceMatcher
import app.ui.Screen
import app.ui.ScrimDrawables
import app.ui.SearchDialog
import app.ui.SearchHandler
import app.ui.SearchHandlerImpl
import app.ui.SearchModule
import app.ui.SearchState
import app.ui.SettingsChange
import app.ui.ShortcutsRepository
import app.ui.ThemeChangeCallback
import app.ui.TimeUtils
import app.ui.TintCallback
import app.ui.TopPaddingChangedNotifier
import app.ui.TouchListenerAdapter
import app.ui.UiUtils
import app.ui.ViewInsets
import app.ui.ViewPool
import app.ui.ViewReferences
import app.ui.ViewStack
import app.ui.WallpaperBackgroundView
import app.ui.WaterWaveModule
import app.ui.WaterWaveView
import app.ui.WidgetHost
import app.ui.WidgetManager
import app.ui.WidgetManagerImpl
import app.ui.WindowInsetsListener
import app.ui.Workspace
import app.ui.collectFavorites
import app.ui.collectLaunchEvents
import app.ui.handleLauncherIntent
import app.ui.observeAppUpdates
import app.ui.returnToHome
import app.ui.runCloseAnimation
import app.ui.runPendingSetup
import app.ui.runStartupTasks
import app.ui.updateWallpaperShift

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.BackgroundTintView
import dralalio.launcher.theming.ThemeManagerImpl

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

/**
 * Implements the listener interfaces itself, so this one object is registered with the root view,
 * its tree observer, the shared preferences and LauncherSettingsImpl.listeners; onDestroy removes
 * the preference and settings registrations again.
 */
class HomeActivity : BaseActivity(), View.OnLayoutChangeListener, LauncherSettingsListener, WindowInsetsListener, ViewTreeObserver.OnGlobalLayoutListener, SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {}

    /**
     * Set from R.id.root_view in onCreate and exposed as launcherRootView; every other view below
     * is looked up inside it.
     */
    private lateinit var rootView: ViewGroup
    /**
     * Container that holds the recycler view; updateInsets writes its inset fields,
     * updateClipBounds its clip, and handleIntent animates its scroll offset back to restingOffset
     * on home presses.
     */
    lateinit var scrollbarView: ScrollbarView
    lateinit var scrollbarHandle: ScrollbarHandle
    /**
     * Taken from appGrid once AppGrid is built; it is registered on HomeStateImpl.events in
     * onCreate and unregistered in onDestroy.
     */
    lateinit var workspace: Workspace
    lateinit var appGrid: AppGrid
    lateinit var allAppsSearch: AllAppsSearch
    lateinit var searchState: SearchState
    lateinit var intentHandler: IntentHandler
    lateinit var popupController: PopupController
    lateinit var backgroundTintView: BackgroundTintView
    lateinit var scrimViewTop: View
    lateinit var scrimViewBottom: View
    /**
     * Gets click, long-click and drag-touch listeners in onCreate, and its color follows
     * HomeColors.accentColor.
     */
    lateinit var largeFab: FloatingActionButton
    /**
     * The three guidelines are moved only by updateInsets, which sets their offsets from the
     * stored system insets.
     */
    lateinit var guidelineTop: Guideline
    lateinit var guidelineBottom: Guideline
    lateinit var guidelineEnd: Guideline
    lateinit var homeState: HomeState
    lateinit var launcherSettings: LauncherSettings
    lateinit var searchHandler: SearchHandler
    lateinit var pendingSetup: PendingSetup
    lateinit var widgetManager: WidgetManager
    lateinit var widgetHost: WidgetHost
    /**
     * Built in onCreate from HomeButtonModule; it holds the start, stop, focus and home-press
     * times that onStart, onStop, onWindowFocusChanged and handleIntent compare.
     */
    lateinit var homeButtonDetector: HomeButtonHandler
    /**
     * When true, systemUiFlags returns its other value and updateStatusBarVisibility hides the
     * status bar whatever the preference says.
     */
    var fullscreen = false
    /**
     * Stays false until the first global layout; before that, onApplyWindowInsets only stores
     * insets and onLayoutChange returns without calling updateInsets.
     */
    var layoutReady = false

    /**
     * A Lazy, so the holder is created on first access; it is passed unresolved to IntentHandler
     * and AllAppsSearch.
     */
    val dispatcherHolder = lazy(DispatcherHolderFactory(27, this))

    /**
     * Recycles views by layout id; handleIntent pops close-animation views from its stacks before
     * inflating new ones.
     */
    val viewPool = ViewPool(10)

    /**
     * Reading this before onCreate assigns rootView throws, because rootView is lateinit.
     */
    override val launcherRootView: ViewGroup
        get() = rootView

    override val homeState2: ActivityKind
        get() = ActivityKind.HOME

    override val isWorkspaceLocked: Boolean
        get() = false


    /**
     * Order matters here: collaborators are resolved first, the theme is set before setContentView
     * so the inflated views use it, views are found before the objects that wrap them are built,
     * and handleIntent runs last so it sees fully built state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        Logging.log.debug("onCreate")

        // Create these components eagerly.
        AppGlobals.scope(this).get(null, AppsRepository::class, null)
        AppGlobals.scope(this).get(null, ShortcutsRepository::class, null)
        AppGlobals.scope(this).get(null, NotificationsRepository::class, null)
        AppGlobals.scope(this).get(null, IconsRepository::class, null)
        (AppGlobals.scope(this).get(null, SearchHandler::class, null) as SearchHandlerImpl).run {
            session = source.createSession()
            session.handler = this
        }
        AppGlobals.scope(this).get(null, FavoritesRepository::class, null)
        AppGlobals.scope(this).get(null, HistoryRepository::class, null)
        AppGlobals.scope(this).get(null, ContactsRepository::class, null)
        AppGlobals.scope(this).get(null, AlarmListener::class, null)
        // The prompt cards' handlers that post themselves to the bus (PromptCardRow shows their cards).
        AppGlobals.scope(this).get(null, ChangelogRequirement::class, null)
        AppGlobals.scope(this).get(null, OveruseSurveyController::class, null)
        AppGlobals.scope(this).get(null, app.ui.LoginStateListener::class, null)
        AppGlobals.scope(this).get(null, NearbyDevicesMusicSection::class, null)
        // The update tip: posted when Play offers a stale version; its flow starts from home (the attached activity).
        AppGlobals.scope(this).get(null, ColorPalette2::class, null).attach(this)
        // Launched in lifecycleScope, so the update check is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { AppGlobals.scope(this@HomeActivity).get(null, AppUpdateManager::class, null).maybeShowUpdateTip() }

        // These fields are needed right below: homeButtonDetector takes homeState, and
        // intentHandler takes widgetManager and homeState.
        homeState = AppGlobals.scope(this).get(null, HomeState::class, null)
        widgetManager = AppGlobals.scope(this).get(null, WidgetManager::class, null)
        launcherSettings = AppGlobals.scope(this).get(null, LauncherSettings::class, null)
        searchHandler = AppGlobals.scope(this).get(null, SearchHandler::class, null)
        pendingSetup = AppGlobals.scope(this).get(null, PendingSetup::class, null)
        homeButtonDetector = AppGlobals.scope(this).get(null, HomeButtonModule::class, null).run { HomeButtonHandler(this@HomeActivity, clock, preferences, appsModel, dialogManager, settings, favoritesModel, screenController, searchDialogs, homeState) }
        intentHandler = AppGlobals.scope(this).get(null, IntentHandlerModule::class, null).run { IntentHandler(dispatcherHolder, this@HomeActivity.lifecycleScope, appsModel, shortcutsModel, widgetManager, dialogManager, settings, favoritesModel, screenController, searchDialogs, homeState, packageHelper, userManager, preferences) }

        // Stored globally; updateInsets reads it to swap left and right padding.
        AppGlobals.isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // set device pixel size
        (homeState as HomeStateImpl).run { val dpPixelSize = context.resources.displayMetrics.density
            // The density is replaced and logged only when it changed; for example a stored 2.0
            // and a current 2.75 logs "from 2.0 to 2.75", while equal values leave state
            // untouched.
            if (dpPixelSize != density) {
                val oldDpPixelSize = density
                density = dpPixelSize
                Logging.log.debug("dp pixel size changed from $oldDpPixelSize to $dpPixelSize")
            }
        }

        // Applies the orientation rule of updateOrientation before any content is set.
        updateOrientation()

        setTheme((themeManager() as ThemeManagerImpl).themeResId())

        setContentView(R.layout.home_activity)

        // True only when no saved state was passed, so a recreated activity gets false; AppGrid
        // and the startup-task condition below both use it.
        val isFirstRun = savedInstanceState == null

        // The !! makes a missing id in the layout fail at once with an exception instead of later.
        rootView = findViewById(R.id.root_view)!!
        scrollbarView = rootView.findViewById(R.id.scroll_view)!!
        scrollbarHandle = rootView.findViewById(R.id.scrollbar_handle)!!
        val recyclerView = scrollbarView.findViewById<RecyclerView>(R.id.recycler_view)
        largeFab = rootView.findViewById(R.id.large_fab)!!
        guidelineTop = rootView.findViewById(R.id.guideline_top)!!
        guidelineBottom = rootView.findViewById(R.id.guideline_bottom)!!
        guidelineEnd = rootView.findViewById(R.id.guideline_end)!!
        backgroundTintView = rootView.findViewById(R.id.background_tint_view)!!

        // The drag detector is initialized before the helper is attached as the FAB's touch
        // listener.
        val fabDragListener = FabDragHelper(this, FabDragCallback(this))
        (fabDragListener.detector as DragDetectorImpl).initialize()

        largeFab.setOnClickListener(FabClickListener(11, this))

        largeFab.setOnLongClickListener(FabLongClickListener(this))

        largeFab.setOnTouchListener(TouchListenerAdapter(2, fabDragListener))

        scrimViewBottom = rootView.findViewById(R.id.scrim_view_bottom)!!
        scrimViewTop = rootView.findViewById(R.id.scrim_view_top)!!
        // Hands the top scrim to the base class through topScrimView.
        topScrimView = scrimViewTop

        // True only when the platform supports light status bars and UiUtils asks for light system
        // bars; the result is kept in lightSystemBars.
        val isOverlayMode = PlatformSupport.supportsLightStatusBar && UiUtils.useLightSystemBars(this)
        lightSystemBars = isOverlayMode

        if (PlatformSupport.supportsLightStatusBar) {

            window.decorView.run { var newVisibility = systemUiVisibility

                // The light-status-bar bit is set or cleared with or and and-inv, so every other
                // bit of systemUiVisibility is kept.
                newVisibility = if (isOverlayMode) { newVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR } else { newVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }

                // Same set-or-clear on a second bit, done only where PlatformSupport reports light
                // navigation bar support.
                if (PlatformSupport.supportsLightNavigationBar) { newVisibility = if (isOverlayMode) { newVisibility or 0x00000010 } else { newVisibility and 0x00000010.inv() } }

                systemUiVisibility = newVisibility
            }
        }

        // Gradient scrims are installed only when the bars are not light; with light bars the
        // scrim views keep the background from the layout.
        if (lightSystemBars.not()) {

            val scrim = ColorResources.get(this, R.color.scrim)

            scrimViewTop.background = ScrimDrawables.create(scrim, Gravity.TOP)

            scrimViewBottom.background = ScrimDrawables.create(scrim, Gravity.BOTTOM)
        }

        // Both scrims are made visible here; updateInsets may hide the bottom one again.
        scrimViewTop.visibility = View.VISIBLE

        scrimViewBottom.visibility = View.VISIBLE


        // AllAppsSearch and AppGrid below are handed the same recyclerView.
        allAppsSearch = AppGlobals.scope(this).get(null, SearchModule::class, null).let { AllAppsSearch(this, recyclerView, dispatcherHolder, it.searchHandler, it.preferences, it.appsModel, it.screenController, it.settings) }

        searchState = AppGlobals.scope(this).get(null, SearchState::class, null)

        // AppGrid receives isFirstRun along with the module's models and managers.
        appGrid = AppGlobals.scope(this).get(null, AppGridModule::class, null).let { AppGrid(this, recyclerView, scrollbarView, scrollbarHandle, isFirstRun, it.appsModel, it.favoritesModel, it.preferences, it.screenController, it.settings, it.dialogManager) }

        // Must follow AppGrid's construction, since the workspace comes from it.
        workspace = appGrid.workspace

        // AgendaRow and PromptCardRow are constructed only for their side effects; no reference to
        // them is kept here.
        AgendaRow(this, rootView.findViewById(R.id.at_a_glance))

        PromptCardRow(this, rootView.findViewById(R.id.prompt_card))

        // On platforms with gesture insets, a WallpaperBackgroundView is added at child index 0 so
        // it draws behind every other child.
        if (PlatformSupport.supportsGestureInsets) {

            // Zero width and height with all four edges tied to id 0 size the view from its
            // constraints rather than a fixed size.
            val backgroundParams = ConstraintParams(0, 0).apply { leftToLeft = 0; rightToRight = 0; topToTop = 0; bottomToBottom = 0 }

            rootView.addView(WallpaperBackgroundView(rootView.context), 0, backgroundParams)

            // The WaterWaveView is constructed with the workspace and kept by nothing in this
            // class.
            AppGlobals.scope(this).get(null, WaterWaveModule::class, null).let { WaterWaveView(this, workspace, it.preferences, it.themeManager, it.homeState) }
        }

        val popupModule = AppGlobals.scope(this).get(null, PopupModule::class, null)
        popupController = PopupController(rootView.findViewById<View>(R.id.popup_container), popupModule)

        (homeState as HomeStateImpl).events.register(workspace)

        // Routes window insets to onApplyWindowInsets.
        InsetsListeners.set(launcherRootView, this)

        InsetsAnimations.setCallback(launcherRootView, (homeState as HomeStateImpl).insetsAnimationCallback)

        // Size changes reach onLayoutChange, and the first global layout reaches onGlobalLayout,
        // which then removes itself.
        launcherRootView.addOnLayoutChangeListener(this)

        launcherRootView.viewTreeObserver.addOnGlobalLayoutListener(this)

        val launchEvents = AppGlobals.scope(this).get(null, LaunchEvents::class, null)
        launchEvents.launchStarted.observe(this, ObserverAdapter(7, HomeActivityCallback(this, 0)))
        launchEvents.launchFinished.observe(this, ObserverAdapter(7, HomeActivityCallback(this, 1)))

        AppGlobals.scope(this).get(null, HomeColors::class, null).run {

            // The FAB tint follows accentColor and the background tint view follows
            // backgroundTint, both observed with this activity as owner.
            accentColor.observe(this@HomeActivity, ObserverAdapter(6, FabColorCallback(this, largeFab, this@HomeActivity, 9)))
            backgroundTint.observe(this@HomeActivity, ObserverAdapter(6, TintCallback(5, backgroundTintView)))
            (themeManager() as ThemeManagerImpl).themeChanges.observe(this@HomeActivity, ObserverAdapter(7, ThemeChangeCallback(this@HomeActivity, 1, this)))
        }

        lifecycleScope.launch { observeAppUpdates(this@HomeActivity) }

        lifecycleScope.launch { collectLaunchEvents(this@HomeActivity, launchEvents) }

        // launchWhenStarted runs the favorites collection only while the activity is at least
        // started and suspends it otherwise.
        lifecycleScope.launchWhenStarted { collectFavorites(this@HomeActivity) }

        // Undone in onDestroy; onSharedPreferenceChanged reacts to three of the keys.
        sharedPreferences.value.registerOnSharedPreferenceChangeListener(this)
        (launcherSettings as LauncherSettingsImpl).listeners.add(this@HomeActivity)

        (AppGlobals.scope(this).get(null, IconShapeManager::class, null) as IconShapeManagerImpl).let { if (it.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3) == 1) { it.applyShape(false) } }

        (AppGlobals.scope(this).get(null, BadgeManager::class, null) as BadgeManagerImpl).attach(this)

        (launcherApplication() as LauncherApplication).homeActivityCallbacks.let { callback -> activityCallbacks.add(callback) }

        // Runs after launcherSettings is set and the listeners are registered, so the first status
        // bar state uses current settings.
        updateStatusBarVisibility()

        // Every still-referenced HostedView has its host set to null, then the list is emptied;
        // entries whose referent is already gone are skipped by the null-safe call.
        AppGlobals.scope(this).get(null, ViewReferences::class, null).references.run { forEach { (it.get() as HostedView?)?.host = null } ; clear() }

        (searchHandler as SearchHandlerImpl).attach(this)

        screenController().screenChanges.observe(this, ObserverAdapter(7, HomeActivityCallback(this, 2)))

        // With this mode, typed keys that nothing handles start a local search, which arrives in
        // startSearch with the typed text.
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL)

        // && binds tighter than ||, so runStartupTasks runs when a system close animation is
        // supported, or when this is a recreation and state restore is supported.
        if (PlatformSupport.supportsSystemCloseAnimation || isFirstRun.not() && PlatformSupport.supportsStateRestore) { lifecycleScope.launch { runStartupTasks(this@HomeActivity) } }

        (themeManager() as ThemeManagerImpl).run {
            // The dark mode is persisted, cached and announced only when it differs from the
            // cached value, so each change dispatches DarkModeChangedNotifier once.
            val cachedIsDarkMode = cachedDarkMode.get()
            val isDarkMode = UiUtils.isDarkMode(this@HomeActivity)
            if (cachedIsDarkMode != isDarkMode) {
                PreferenceUtils.putBoolean(preferences, "dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", isDarkMode)
                cachedDarkMode.set(isDarkMode)
                events.dispatch(DarkModeChangedNotifier.INSTANCE)
            }
        }

        (widgetManager as WidgetManagerImpl).run manager@{
            // The host gets the manager's hostId and starts listening; the manager keeps it only
            // through a WeakReference, and onDestroy removes it and its callback registration.
            WidgetHost(this@HomeActivity, hostId).run {

                widgetHost = this
                setListening(true)

                callbacks.register(this@manager)

                hosts.add(WeakReference(this))
            }
        }

        (pendingSetup as PendingSetupImpl).run {
            // The setup coroutine starts only if isPending holds true at this moment.
            if (isPending.value) {
                lifecycleScope.launch { runPendingSetup(this@HomeActivity, this@run) }
            }
        }

        // isOnCreate is true, so the close-animation and home-press branches of handleIntent are
        // skipped for the launching intent.
        handleIntent(intent, true)
    }

    /**
     * Stamps lastStartAt on every start; the return-to-home check runs only when isStarted was
     * false, that is, once per start after onStop cleared it.
     */
    override fun onStart() { super.onStart()

        homeButtonDetector.run { val now = SystemClock.uptimeMillis()
            HomeButtonHandler.lastStartAt = now

            if (isStarted.not()) { isStarted = true

                // Home is reset only if TimeUtils.isWithin does not place lastStopAt within 3000
                // ms of now, so a quick stop-and-start keeps the current screen.
                if (TimeUtils.isWithin(HomeButtonHandler.lastStopAt, 3000L, now).not()) {

                    val screenState = screenController.currentScreen()

                    // Only the home, all-apps and search screens are reset; any other screen is
                    // left as it is.
                    if (screenState == Screen.HOME || screenState == Screen.ALL || screenState == Screen.SEARCH) {

                        goHome(true)

                        // For all-apps or search, returnToHome runs as a coroutine and the grid
                        // task is posted to the recycler view, so it runs after the current
                        // frame's work.
                        if (screenState != Screen.HOME) { activity.lifecycleScope.launch { returnToHome(this@run) }

                            activity.appGrid.let { appGrid -> appGrid.recyclerView.post(AppGridTask(11, appGrid)) } }
                    }
                }
            }
        }

        // Widget listening restarts only where supported; onStop mirrors this.
        widgetHost.run { if (PlatformSupport.supportsWidgetHostListening) { setListening(true) } }
        // Audio monitoring of home's sections runs while home is started.
        (AppGlobals.scope(this).get(null, ColorPalette2::class, null) as ColorPalette2Holder).bindings.sectionRegistry.onStart()
    }

    /**
     * Stamps lastStopAt for the next onStart check and clears isStarted so that check can run
     * again.
     */
    override fun onStop() { super.onStop()

        homeButtonDetector.run { HomeButtonHandler.lastStopAt = SystemClock.uptimeMillis()

            isStarted = false }

        widgetHost.run { if (PlatformSupport.supportsWidgetHostListening) { setListening(false) } }
        (AppGlobals.scope(this).get(null, ColorPalette2::class, null) as ColorPalette2Holder).bindings.sectionRegistry.onStop()
    }

    /**
     * Back is always consumed: it calls goHome(false) and returns true.
     */
    override fun handleBackPress(): Boolean { homeButtonDetector.goHome(false); return true }

    /**
     * fullscreen selects which of the two flag values the base class applies.
     */
    override fun systemUiFlags(): Int { return if (fullscreen) 514 else 512 }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Remove close-app animation views that may still be showing.
        if (PlatformSupport.supportsSystemCloseAnimation.not() && PlatformSupport.supportsGestureNavContract) { finishCloseAnimations() }
    }

    /**
     * A one-shot listener: it removes itself first so later layouts don't call it again, then
     * marks layout as ready and applies the stored insets and wallpaper offsets unless the
     * activity is destroyed.
     */
    override fun onGlobalLayout() { launcherRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        layoutReady = true

        if (isDestroyed.not()) { updateInsets(false); updateWallpaperOffset() } }

    /**
     * The focus-loss time lets handleIntent still accept a home press that arrives within 100 ms
     * after focus was lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) { super.onWindowFocusChanged(hasFocus)

        homeButtonDetector.run { if (hasFocus.not()) { focusLostAt = SystemClock.uptimeMillis() }

            windowFocused = hasFocus }
    }

    /**
     * Stores the new insets on HomeStateImpl and returns them unchanged, so child views still
     * receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: ViewInsets): ViewInsets {
        if (isDestroyed.not()) {
            (homeState as HomeStateImpl).run {
                val oldInsets = lastInsets
                lastInsets = insets
                systemInsets = insets.getInsets(135)
                val imeBottom = insets.getInsets(8).bottom
                // HomeStateNotifier is dispatched only when the IME height really changed, for
                // example 0 to 840 when the keyboard opens.
                if (imeHeight != imeBottom) {
                    imeHeight = imeBottom
                    events.dispatch(HomeStateNotifier(this, 0))
                }
                // Without gesture inset support, gestureInsets is NONE, so the gesture floors in
                // updateInsets have no effect.
                gestureInsets = if (PlatformSupport.supportsGestureInsets) insets.getInsets(16) else InsetValues.NONE
                // Before the first global layout, insets are only stored; onGlobalLayout applies
                // them later, and insets equal to the last ones cause no relayout.
                if (oldInsets != insets && layoutReady) { updateInsets(false) }
            }
        }
        return insets
    }

    /**
     * Only these three keys react; any other key, including null, does nothing.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE" -> updateOrientation()
            "dralalio.launcher.key.HIDE_STATUS_BAR" -> updateStatusBarVisibility()
            "dralalio.launcher.key.SHIFT_WALLPAPER" -> lifecycleScope.launch { updateWallpaperShift(this@HomeActivity) } } }

    /**
     * Any settings change re-checks the status bar, because hiding also needs canHideStatusBar.
     */
    override fun onSettingsChanged(change: SettingsChange) { updateStatusBarVisibility() }

    /**
     * Rotation is free when the landscape preference is on or the is_tablet resource is true;
     * otherwise the orientation is held without sensor rotation.
     */
    fun updateOrientation() { requestedOrientation = if (sharedPreferences.value.getBoolean("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", false) || resources.getBoolean(R.bool.is_tablet)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_NOSENSOR }

    /**
     * Hidden when the preference is on and settings allow it, or when fullscreen is true; for
     * example preference on but canHideStatusBar false with fullscreen false leaves the bar shown.
     */
    fun updateStatusBarVisibility() { val hidden = (sharedPreferences.value.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false) && (launcherSettings as LauncherSettingsImpl).canHideStatusBar()) || fullscreen

        // Acts only on a change of state; when the bar becomes visible, systemUiUpdater is updated
        // with null before updateSystemUi runs.
        if (statusBarHidden != hidden) { statusBarHidden = hidden; if (hidden.not()) { systemUiUpdater?.update(null) }

            updateSystemUi(hidden) }
    }

    /**
     * Recomputes every inset-dependent size from HomeStateImpl; force makes the app grid update
     * even when its four paddings are unchanged.
     */
    fun updateInsets(force: Boolean) {
        val log = Logging.log
        log.debug("onInsetsOrHeightChanged")
        // Update guidelines and padding around screen edges
        val homestateData = (homeState as HomeStateImpl).systemInsets

        val newPaddingTop = homestateData.top

        val isRtl = AppGlobals.isRtl
        // In RTL the sides swap: a left inset of 0 and right inset of 48 give newPaddingLeft 48
        // and newPaddingRight 0.
        val newPaddingLeft = if (isRtl) homestateData.right else homestateData.left
        val newPaddingRight = if (isRtl) homestateData.left else homestateData.right

        // Each guideline is touched only when its offset differs, because reassigning layoutParams
        // asks for a new layout.
        guidelineTop.run { layoutParams.let { it as ConstraintParams }.also { if (it.guideBegin != newPaddingTop) { it.guideBegin = newPaddingTop; layoutParams = it } } }

        guidelineBottom.run { layoutParams.let { it as ConstraintParams }.also { if (it.guideEnd != homestateData.bottom) { it.guideEnd = homestateData.bottom; layoutParams = it } } }

        // The end guideline clears both the scrollbar and the end inset, for example a scrollbar
        // width of 24 plus 48 gives 72.
        val guidelineEndOffset = UiUtils.pixelSize(this, R.dimen.scrollbar_width) + newPaddingRight
        guidelineEnd.run { layoutParams.let { it as ConstraintParams }.also { if (it.guideEnd != guidelineEndOffset) { it.guideEnd = guidelineEndOffset; layoutParams = it } } }

        val state = homeState as HomeStateImpl
        // The larger of the system bottom inset and the IME height is used, plus a minimum
        // padding, floored at the gesture bottom inset: 63 and 0 with padding 16 give 79, raised
        // to 100 if the gesture inset is 100.
        val systemBottomInset = kotlin.math.max(state.systemInsets.bottom, state.imeHeight)
        var bottomPadding = UiUtils.pixelSize(this, R.dimen.home_activity_min_bottom_padding) + systemBottomInset
        if (bottomPadding < state.gestureInsets.bottom) { bottomPadding = state.gestureInsets.bottom }

        // The top scrim is 2.5 times the top inset, truncated, but never shorter than the top
        // gesture inset; a top inset of 24 gives 60.
        var scrimTopHeight = (newPaddingTop * 2.5).toInt()
        if (scrimTopHeight < state.gestureInsets.top) { scrimTopHeight = state.gestureInsets.top }

        scrimViewTop.run { layoutParams = layoutParams.apply { height = scrimTopHeight } }

        // The bottom scrim shows only when the bottom inset is larger than
        // max_gesture_nav_bar_size, so a thin gesture bar gets no scrim.
        val showBottomScrim = homestateData.bottom > UiUtils.dimension(this, R.dimen.max_gesture_nav_bar_size)

        scrimViewBottom.run { visibility = if (showBottomScrim) View.VISIBLE else View.GONE

            if (showBottomScrim) { updateLayoutParams { height = bottomPadding } } }

        // The top indent is 1.5 times the top inset, and the bottom indent is bottomPadding only
        // when the bottom scrim shows; bits 1 and 2 of invalidFlags mark which one changed, and
        // any set bit causes an invalidate.
        scrollbarView.run { val topIndent = (newPaddingTop * 1.5f).toInt()
            val bottomIndent = if (showBottomScrim) bottomPadding else 0
            if (insetTop != topIndent) { insetTop = topIndent; hasInsetTop = topIndent != 0; invalidFlags = invalidFlags or 1 }
            if (insetBottom != bottomIndent) { insetBottom = bottomIndent; hasInsetBottom = bottomIndent != 0; invalidFlags = invalidFlags or 2 }
            if (invalidFlags != 0) { invalidate() } }

        // The root height is read here and copied into HomeStateImpl before topPadding is computed
        // from it.
        val rootViewHeight = launcherRootView.height
        (homeState as HomeStateImpl).run {
            log.debug("onHeightOrInsetsChanged")
            rootHeight = rootViewHeight
            val stateContext = context
            toolbarMarginVertical = UiUtils.dimensionValue(stateContext, R.dimen.toolbar_box_margin_vertical).toInt()

            // The typed array is recycled in finally, even if reading the action bar size throws.
            val attributes = stateContext.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val actionBarSize = try { attributes.getDimension(0, 0f) } finally { attributes.recycle() }
            // Toolbar height is the material8 offset plus the theme's action bar size.
            toolbarHeight = UiUtils.pixelOffset(stateContext, R.dimen.material8) + actionBarSize.toInt()

            val oldTopPadding = topPadding

            topPadding = computeTopPadding(rootHeight, systemInsets.top)

            // The stored fraction scales the maximum favorites padding, default 1 for the full
            // amount; a maximum of 400 with 0.5 gives 200 before limitFavoritesPadding applies.
            val sysTopPadding = preferences.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1f)

            favoritesTopPadding = limitFavoritesPadding((maxFavoritesPadding() * sysTopPadding).roundToInt())
            // The height notifier is dispatched every time, and TopPaddingChangedNotifier only
            // when topPadding changed.
            HomeStateNotifier(this, 1).run {
                events.dispatch(this)

                if (oldTopPadding != topPadding) {
                    log.debug("onTopPaddingChanged")
                    events.dispatch(TopPaddingChangedNotifier.INSTANCE)
                }
            }
        }

        // Runs after the toolbar sizes above are updated, since updateClipBounds reads
        // toolbarHeight and toolbarMarginVertical.
        allAppsSearch.updateLayout()

        updateClipBounds()

        appGrid.run {
            // The grid is touched only if one of its four paddings differs or force is set;
            // onConfigurationChanged and onLayoutChange pass true.
            if (this.insetTop != newPaddingTop || this.insetBottom != bottomPadding || this.insetLeft != newPaddingLeft || this.insetRight != newPaddingRight || force) {
                log.debug("onInsetsOrHeightChanged")
                // True only when a scroll offset exists and truncates to 0; a null offset counts
                // as not at the top.
                val wasInInitialState = scrollOffset()?.run { toInt() == 0 } ?: false

                insetTop = newPaddingTop
                insetBottom = bottomPadding
                insetLeft = newPaddingLeft
                insetRight = newPaddingRight

                applyInsets()

                val gridContext = context
                layoutConfig.run {

                    // Tablet mode is recomputed, and the grid margin is non-zero only in tablet
                    // mode; updateLayout runs only when the mode flips.
                    isTablet(gridContext).also { isTablet ->

                        if (tabletMode != isTablet) { tabletMode = isTablet
                            gridMargin = if (isTablet) UiUtils.pixelSize(gridContext, R.dimen.tile_grid_margin) else 0
                            updateLayout() } } }

                // keep the list at the top when it was there before
                if (wasInInitialState && scrollState.offset == 0) { recyclerView.scrollToPosition(0) }
            }
        }

        // The root is relaid out and redrawn so every changed size above takes effect.
        launcherRootView.requestLayout()
        launcherRootView.invalidate()
    }

    /**
     * Acts on ACTION_MAIN, ACTION_VIEW and ACTION_ALL_APPS only; any other action is ignored.
     */
    fun handleIntent(intent: Intent, isOnCreate: Boolean) {

        when (intent.action) {

            Intent.ACTION_MAIN -> {

                // Intents carrying the launchedItself flag are dropped at once.
                if (intent.getBooleanExtra("dralalio.launcher.launchedItself", false)) { return }

                // Starts true; the checks in the home-press branch clear it when the warning is
                // not needed.
                var showGestureWarning = true

                // The close animation is built only for intents after onCreate and only when
                // searchState enables it.
                if (isOnCreate.not() && searchState.closeAnimationEnabled) {

                    val contract = if (PlatformSupport.supportsGestureNavContract) {
                        // The contract extra is removed once read, so a later read of the same
                        // intent finds none; a contract is built only if component, user, message
                        // and message.replyTo are all present.
                        intent.getBundleExtra("gesture_nav_contract_v1")?.let { extras ->
                            intent.removeExtra("gesture_nav_contract_v1")
                            // Newer platforms read typed parcelables through BundleReader; older
                            // ones fall back to untyped getParcelable with casts.
                            val typedParcelables = PlatformSupport.supportsTypedParcelables
                            val name = (if (typedParcelables) BundleReader.componentName(extras) else extras.getParcelable<Parcelable>("android.intent.extra.COMPONENT_NAME")) as ComponentName?
                            val handle = (if (typedParcelables) BundleReader.user(extras) else extras.getParcelable<Parcelable>("android.intent.extra.USER")) as UserHandle?
                            val message = (if (typedParcelables) BundleReader.callback(extras) else extras.getParcelable<Parcelable>("android.intent.extra.REMOTE_CALLBACK")) as Message?
                            if (name != null && handle != null && message != null && message.replyTo != null) GestureNavContract(ComponentKey(name, handle), message) else null
                        }
                    } else null

                    if (contract != null) {
                        // Any close animation still running is finished before a new one is added.
                        finishCloseAnimations()

                        val group = rootView
                        // One stack per layout id, created on first use; a pop takes the last
                        // filled slot and nulls it, so with count 2 it takes views[1] and leaves
                        // count 1.
                        val pools = viewPool.pools as SparseArray<ViewStack>
                        var stack = pools.get(R.layout.close_app_animation_view)
                        if (stack == null) {
                            stack = ViewStack()
                            pools.put(R.layout.close_app_animation_view, stack)
                        }
                        var count = stack.count
                        val view: View?
                        if (count > 0) {
                            count--
                            stack.count = count
                            val views = stack.views
                            view = views[count]
                            views[count] = null
                        } else {
                            // With an empty stack a new view is inflated with attachToRoot false,
                            // so addView below attaches it.
                            view = LayoutInflater.from(this).inflate(R.layout.close_app_animation_view, group, false)
                        }

                        val closeView = view as CloseAppAnimationView
                        closeView.activity = this
                        closeView.closeTarget = contract
                        // Records empty 1x1 content into picture, replacing whatever a reused view
                        // held.
                        closeView.picture.run { beginRecording(1, 1); endRecording() }
                        // Detaches the view if it is still a child of the root, since addView
                        // rejects a view that already has a parent.
                        closeView.activity.rootView.removeViewInLayout(closeView)
                        rootView.addView(closeView)
                        // The job is kept on the view for the lifetime of its animation.
                        closeView.animationJob = lifecycleScope.launch { runCloseAnimation(closeView) }
                    }
                }

                intent.categories?.run {

                    // Home intents act only after onCreate; launcher-category intents go to
                    // handleLauncherIntent.
                    if (contains(Intent.CATEGORY_HOME)) {
                        if (isOnCreate.not()) {
                            // The scroll offset is reset to restingOffset and animated from 0 to
                            // it.
                            scrollbarView.run {
                                scrollOffset = restingOffset
                                val offset = scrollOffset
                                animator.from = 0.0f
                                animator.to = offset
                                animator.running = true
                                animator.start()
                                invalidate()
                            }

                            // A press counts only if the window is focused or lost focus within
                            // 100 ms; it is dropped if the last accepted press or the last start
                            // isWithin 700 ms, and a dropped press leaves lastHomePressAt as it
                            // was.
                            homeButtonDetector.run {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                if (windowFocused || TimeUtils.isWithin(focusLostAt, 100L, uptimeMillis)) {
                                    Logging.log.debug("onHomeButtonPressed")
                                    if (TimeUtils.isWithin(lastHomePressAt, 700L, uptimeMillis).not()) {
                                        lastHomePressAt = uptimeMillis
                                        if (TimeUtils.isWithin(HomeButtonHandler.lastStartAt, 700L, uptimeMillis).not()) {
                                            val controller = screenController
                                            // Each failed condition in this chain falls through to
                                            // goHome(true); only opening search, showing the
                                            // gesture warning or clearing the gesture check return
                                            // early.
                                            if (controller.currentScreen() == Screen.HOME) {
                                                val prefs = preferences
                                                if (prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true)) {
                                                    val currentDialog = (searchDialogs.dialogManager as DialogManagerImpl).currentDialog()
                                                    if (currentDialog !is SearchDialog) {
                                                        val manager = dialogManager
                                                        if ((manager as DialogManagerImpl).currentDialog() == null) {
                                                            // While checkSamsungGesture is set, a qualifying
                                                            // press never opens search: it either shows the
                                                            // warning and returns, or clears the flag in memory
                                                            // and preferences and returns.
                                                            if (checkSamsungGesture) {
                                                                // The manufacturer is matched case-insensitively; on
                                                                // any other device the flag is cleared without a
                                                                // warning.
                                                                if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
                                                                    val buttonHomeState = homeState as HomeStateImpl
                                                                    // The warning stays only with gesture inset support,
                                                                    // a non-zero left or right gesture inset, and a
                                                                    // gesture bottom above the navigation bottom;
                                                                    // gesture bottom 60 over navigation 48 warns, 60
                                                                    // over 60 does not.
                                                                    if (PlatformSupport.supportsGestureInsets) {
                                                                        val gestureInsets = buttonHomeState.gestureInsets
                                                                        if (gestureInsets.left != 0 || gestureInsets.right != 0) {
                                                                            // With no stored insets the navigation inset counts
                                                                            // as NONE.
                                                                            val navigationInsets = buttonHomeState.lastInsets?.getInsets(2) ?: InsetValues.NONE
                                                                            if (buttonHomeState.gestureInsets.bottom <= navigationInsets.bottom) { showGestureWarning = false }
                                                                        } else { showGestureWarning = false }
                                                                    } else { showGestureWarning = false }
                                                                    if (showGestureWarning) {
                                                                        // The flag isn't cleared on this path, so the check
                                                                        // runs again on the next qualifying press.
                                                                        Dialogs.showGestureWarning(manager, HomeButtonCallback(19, this))
                                                                        return
                                                                    }
                                                                }
                                                                checkSamsungGesture = false
                                                                PreferenceUtils.putBoolean(prefs, "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false)
                                                                return
                                                            }
                                                            controller.openSearch()
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                            // Any press that passed the timing checks but did not
                                            // open search, warn or clear the flag sends the
                                            // launcher home.
                                            goHome(true)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else if (contains(Intent.CATEGORY_LAUNCHER)) { lifecycleScope.launch { handleLauncherIntent(this@HomeActivity) } }
                }
            }

            // An ACTION_VIEW with no data is ignored; otherwise the URI goes to intentHandler.
            Intent.ACTION_VIEW -> { intent.data?.let { intentHandler.handleUri(it) } }

            Intent.ACTION_ALL_APPS -> screenController().run { showScreen(allAppsScreen()) }
        }
    }

    /**
     * Opens the search screen and, if a query is given, puts it in the field with the cursor at
     * its end, or selects it all when selectInitialQuery is set; appSearchData and globalSearch
     * are not used.
     */
    override fun startSearch(query: String?, selectInitialQuery: Boolean, appSearchData: Bundle?, globalSearch: Boolean) {

        screenController().openSearch()

        if (query != null) { allAppsSearch.searchField.run { setText(query); setSelection(query.length)

            if (selectInitialQuery) { selectAll() } } }
    }

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean { return super.onKeyShortcut(keyCode, event) }

    /**
     * Ctrl with A, B, P or S is consumed; other Ctrl keys and a null event go to super. Tab and
     * gamepad buttons open all apps, and digits open favorites by position.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        event?.let {

            if (event.isCtrlPressed) {

                var shouldConsume = true

                when (keyCode) {

                    KeyEvent.KEYCODE_A -> { AppGlobals.scope(this@HomeActivity).get(null, AppListShortcut::class, null).trigger() }

                    KeyEvent.KEYCODE_B -> screenController().openDrawer(false)

                    KeyEvent.KEYCODE_P -> { (AppGlobals.scope(this@HomeActivity).get(null, PopupLauncher::class, null) as PopupLauncherImpl).show(null, PopupSource.UNKNOWN) }

                    KeyEvent.KEYCODE_S -> SettingsActivity.start(this@HomeActivity, null)

                    else -> shouldConsume = false
                }

                if (shouldConsume) { return true }

            } else when (keyCode) {

                KeyEvent.KEYCODE_TAB,
                KeyEvent.KEYCODE_BUTTON_X,
                KeyEvent.KEYCODE_BUTTON_Y,
                KeyEvent.KEYCODE_BUTTON_L1,
                KeyEvent.KEYCODE_BUTTON_R1,
                KeyEvent.KEYCODE_BUTTON_L2,
                KeyEvent.KEYCODE_BUTTON_R2 -> { screenController().let { it.showScreen(it.allAppsScreen()) }; return true }

                in KeyEvent.KEYCODE_1..KeyEvent.KEYCODE_9 -> { screenController().openFavorite(appGrid, keyCode - KeyEvent.KEYCODE_1 + 1); return true }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Undoes the registrations made in onCreate: grid adapter and touch helper, widget host
     * listening, weak reference and callbacks, the preference and settings listeners, and the
     * workspace's event registration.
     */
    override fun onDestroy() {
        super.onDestroy()

        appGrid.run {

            recyclerView.adapter = null
            touchHelper.attachTo(null)
            (dataSource as AppGridDataSource).listeners.unregister(this)
        }

        (widgetManager as WidgetManagerImpl).run { widgetHost.setListening(false); hosts.removeAll(ReferenceMatcher(1, widgetHost)); widgetHost.callbacks.unregister(this) }

        sharedPreferences.value.unregisterOnSharedPreferenceChangeListener(this)

        (launcherSettings as LauncherSettingsImpl).listeners.remove(this)

        (homeState as HomeStateImpl).events.unregister(workspace)
    }

    /**
     * The search handler is told no screen is showing before the base pause runs; onResume reports
     * the current screen after the base resume.
     */
    override fun onPause() {

        (searchHandler as SearchHandlerImpl).onScreenChanged(null)

        super.onPause()

    }

    override fun onResume() {

        super.onResume()

        (searchHandler as SearchHandlerImpl).onScreenChanged(screenController().currentScreen())
    }

    /**
     * Sets the wallpaper offsets as soon as a window exists.
     */
    override fun onAttachedToWindow() {

        updateWallpaperOffset()
    }

    /**
     * Forces a grid update, because a new configuration can change sizes even when the paddings
     * stay the same.
     */
    override fun onConfigurationChanged(newConfig: Configuration) { super.onConfigurationChanged(newConfig)

        updateInsets(true) }

    /**
     * Ignored until the first global layout, and updateInsets runs only when the root's bounds
     * actually changed.
     */
    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

            if (layoutReady.not()) { return }

            if (top != oldTop || bottom != oldBottom || left != oldLeft || right != oldRight) { updateInsets(true) }
    }

    /**
     * isOnCreate is false, so close animations and home-press handling apply to this intent.
     */
    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        handleIntent(intent, false)
    }

    /**
     * Walks the children from last to first, so if finish removes a child the indices still to
     * visit stay valid.
     */
    fun finishCloseAnimations() {

        launcherRootView.run { for (i in childCount - 1 downTo 0) { getChildAt(i).let { if (it is CloseAppAnimationView) { it.finish() } } } }
    }

    fun updateClipBounds() {

        // With a non-floating bar shown, the clip starts at the top inset plus margin plus half
        // the toolbar: 63 plus 8 plus 56 for a 112 toolbar gives 127; otherwise null removes the
        // clip.
        scrollbarView.clipBounds = if (allAppsSearch.isBarShown && allAppsSearch.isBarFloating.not()) {

                (homeState as HomeStateImpl).run { systemInsets.top + toolbarMarginVertical }
                    .let { Rect(0, it + (((homeState as HomeStateImpl).toolbarHeight.toFloat() / 2).toInt()), scrollbarView.width, scrollbarView.height) }

            } else null
    }

    fun updateWallpaperOffset() {
        // Returns when the decor view or its window token is absent, as before attachment.
        val windowToken = window.peekDecorView()?.windowToken ?: return
        val mWallpaperManager = themeManager() as ThemeManagerImpl
        // x is 0.5 only when shiftWallpaper is on, otherwise 0; y stays centered at 0.5. Any
        // exception from setting the offsets is ignored.
        val xOffset = if (mWallpaperManager.shiftWallpaper) 0.5f else 0.0f
        val yOffset = 0.5f
        try {
            mWallpaperManager.wallpaperManager.setWallpaperOffsets(windowToken, xOffset, yOffset)
        } catch (e: Exception) {
        }
    }
}
