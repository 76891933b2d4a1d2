package dralalio.launcher.ui

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleEventObserver
import app.ui.ActivityKind
import app.ui.AppGlobals
import app.ui.ScreenController
import dralalio.launcher.theming.ThemeManagerImpl

/** Base of the launcher's activities: root view, system UI flags, preferences and shared components; the DialogHost that list dialogs (the calendar dialog) show over. */
abstract class BaseActivity : AppCompatActivity(), app.LifecycleOwner, app.ui.DialogHost {

    abstract val launcherRootView: ViewGroup

    open val homeState2: ActivityKind
        get() = ActivityKind.OTHER

    open val isWorkspaceLocked: Boolean
        get() = false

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

    fun getInputMethodManager(): android.view.inputmethod.InputMethodManager =
        getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager

    val sharedPreferences: Lazy<SharedPreferences> = lazy { getSharedPreferences(packageName + "_preferences", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemUiUpdater = SystemUiUpdater()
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
        if (!handleBackPress()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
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
