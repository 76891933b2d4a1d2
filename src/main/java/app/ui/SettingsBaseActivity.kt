/*
 * An abstract base that routes launcherRootView to each subclass's rootContainer and exposes the
 * theme manager.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import dralalio.launcher.ui.BaseActivity

/** Base of the activities of the settings family: which screen they show and the view their content sits in. */
abstract class SettingsBaseActivity : BaseActivity() {
    abstract val kind: SettingsScreen

    /** The view the activity's content is laid out in (the launcher root view). */
    abstract fun rootContainer(): ViewGroup

    /**
     * Read on every access, so it always reflects what rootContainer returns at that moment.
     */
    override val launcherRootView: ViewGroup
        get() = rootContainer()

    /** The view with the id, typed as the caller expects (still null when there is none). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /** The theme manager the activity's theme is picked from. */
    fun themeSource(): Any = themeManager()
}
