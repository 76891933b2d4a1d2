package dralalio.launcher.ui

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleEventObserver
import app.ui.ActivityKind
import app.ui.AppGlobals
import app.ui.BottomSheetBuilder
import app.ui.DialogState
import app.ui.ScreenController
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.theming.ThemeManagerImpl

/**
 * Base of the launcher's activities: root view, system UI flags, preferences and shared components. It hosts the
 * dialog manager's sheets in its content view (the dialog container) and is their store, and is the DialogHost
 * that list dialogs (the calendar dialog) show over.
 */
abstract class BaseActivity : app.ui.SheetHost(), app.LifecycleOwner, app.ui.DialogStore, app.ui.DialogHost {

    abstract val launcherRootView: ViewGroup

    open val homeState2: ActivityKind
        get() = ActivityKind.OTHER

    open val isWorkspaceLocked: Boolean
        get() = false

    override fun getRootView(): ViewGroup = launcherRootView

    override fun getActivityType(): app.ui.ActivityType = app.ui.ActivityType.NONE

    override fun getDialogContainer(): ViewGroup = getContentRoot()

    /** The sheet showing in the dialog container (a simple sheet for a SettingsState) and the dialog manager's state it shows. */
    private var sheet: app.ui.BuilderSheet? = null
    private var simpleSheet: app.ui.SimpleSheetView? = null
    private var sheetState: Any? = null

    var topScrimView: View? = null
    var lightSystemBars = false
    var statusBarHidden = false
    var systemUiUpdater: SystemUiUpdater? = null

    /** Lifecycle observers that follow this activity (LifecycleEventObserver ones are registered). */
    val activityCallbacks = object : ArrayList<Any>() {
        override fun add(element: Any): Boolean {
            if (element is LifecycleEventObserver) { lifecycle.addObserver(element) }
            return super.add(element)
        }
    }

    private val disposableItems = ArrayList<Any>()

    /** What the activity releases together when it is destroyed (closeables, jobs, scopes; see Disposer). */
    fun disposables(): MutableList<Any> = disposableItems

    /** The window's content view (android.R.id.content). */
    fun getContentRoot(): ViewGroup = findViewById(android.R.id.content)!!

    /** Restarts the activity (a new instance with the current intent). */
    fun restart() = recreate()

    val sharedPreferences: Lazy<SharedPreferences> = lazy { getSharedPreferences(packageName + "_preferences", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemUiUpdater = SystemUiUpdater()
        dialogs().liveData.observe(this) { showSheet(it as DialogState?) }
    }

    fun dialogs(): DialogManagerImpl = AppGlobals.scope(this).get(null, DialogManagerImpl::class, null)

    /** Closes the sheet showing and shows the dialog manager's new dialog, when it fills a sheet or a SettingsState. */
    fun showSheet(state: DialogState?) {
        sheet?.takeIf { !it.dismissed }?.dismiss()
        simpleSheet?.dismiss()
        sheet = null
        simpleSheet = null
        sheetState = state
        @Suppress("UNCHECKED_CAST")
        val fill = state?.dialog as? Function1<Any?, Any?> ?: return
        val builder = BottomSheetBuilder(this, this, null)
        // A dialog that fills a SettingsState fails to cast the sheet builder: it shows as a simple sheet.
        try { fill(builder) } catch (e: ClassCastException) {
            if (e.message?.contains(BottomSheetBuilder::class.java.name + " cannot be cast") == true) showSimpleSheet(state, fill) else throw e
            return
        }
        sheet = app.ui.BuilderSheet(this, this, builder)
    }

    /** Shows what a SettingsState holds; closing it runs its close callback, then answers the dialog manager with its result. */
    private fun showSimpleSheet(state: DialogState, fill: Function1<Any?, Any?>) {
        // It shows only in the activity it is for (any, when it names none).
        if (state.owner != null && state.owner != getActivityType()) return
        val dialog = app.ui.SettingsState(app.ui.HeaderController(), this, null)
        try { fill(dialog) } catch (e: ClassCastException) {
            if (e.message?.contains(app.ui.SettingsState::class.java.name + " cannot be cast") == true) return else throw e
        }
        val options = app.ui.SheetOptions().apply {
            headerText = dialog.title; contentText = dialog.message; selectable = dialog.messageSelectable
            layoutResId = dialog.contentLayoutId; onInflate = dialog.contentBinder; swipeDismissEnabled = dialog.cancelable
            positiveRaw = dialog.positiveButtonText; positiveAction = dialog.positiveButtonAction; positiveDismisses = dialog.positiveButtonDismisses
            negativeText = dialog.negativeButtonText; negativeAction = dialog.negativeButtonAction; negativeDismisses = dialog.negativeButtonDismisses
            onDismiss = app.ui.SuspendFunction { view, result ->
                dialog.onDialogClosed?.invoke(view, result)
                if (dialogs().getCurrentDialog() === state) dialogs().deliverResult(result)
            }
        }
        dialog.headerController.notifyOnClose = true
        simpleSheet = app.ui.SimpleSheetView(this, dialog.headerController, null, options)
    }

    /** A sheet closes through the dialog manager with its result, while the manager still shows it. */
    override fun close(dialog: app.ui.BaseDialog) {
        val dialogs = dialogs()
        if (dialog === sheet && dialogs.getCurrentDialog() === sheetState) dialogs.deliverResult(sheet!!.result)
    }

    fun themeManager(): Any = AppGlobals.scope(this).get(null, ThemeManagerImpl::class, null)

    fun launcherApplication(): Application = application

    fun screenController(): ScreenController = AppGlobals.scope(this).get(null, ScreenController::class, null)

    /** Returns true when the activity consumed the back press. */
    open fun handleBackPress(): Boolean = false

    /** The system UI visibility flags this activity keeps (512 is layout-stable). */
    open fun systemUiFlags(): Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val open = sheet
        val simple = simpleSheet?.takeIf { !it.removed }
        if (open != null) {
            open.requestClose()
        } else if (simple != null) {
            if (simple.options.swipeDismissEnabled) simple.dismiss()
        } else if (!handleBackPress()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    /** Results of the flows the launcher's services started hand on to them (ColorPalette2). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        AppGlobals.scope(this).get(null, app.ui.ColorPalette2::class, null).onActivityResult(requestCode, resultCode, data)
    }

    /** While the activity is in front, the permission checker asks through its platform permission request; the answer goes to the checker. */
    private val permissionRequest = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { permissionChecker().onResult(it) }
    private val requester: (String) -> Unit = { permissionRequest.launch(it) }

    private fun permissionChecker(): app.ui.PermissionCheckerImpl = AppGlobals.scope(this).get(null, app.ui.PermissionCheckerImpl::class, null)

    override fun onResume() {
        super.onResume()
        permissionChecker().requester = requester
    }

    override fun onPause() {
        permissionChecker().let { if (it.requester === requester) it.requester = null }
        super.onPause()
    }

    /** Applies the activity's flags, keeping the light bar flags, and hides or shows the status bar. */
    fun updateSystemUi(hidden: Boolean) {
        val decor = window.decorView
        val lightBits = decor.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        var flags = systemUiFlags() or lightBits
        if (hidden) { flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN }
        decor.systemUiVisibility = flags
        if (hidden) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** Pushes the activity's system UI state to the window again. */
    inner class SystemUiUpdater {
        fun update(reason: Any?) { updateSystemUi(statusBarHidden) }
    }
}
