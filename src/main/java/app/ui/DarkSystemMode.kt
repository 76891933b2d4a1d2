package app.ui

import android.content.res.Configuration
import dralalio.launcher.ui.BaseActivity

/** Whether the system is in dark (night) mode now. */
val BaseActivity.isDarkSystem: Boolean
    get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
