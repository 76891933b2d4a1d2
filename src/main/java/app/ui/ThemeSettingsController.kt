/*
 * Manages the background and text colour settings for the theme manager. applyBackgroundMode shows
 * a selection dialog and reads two settings from the chosen entries: the black-dark-theme flag and
 * the background mode. Each setting is written to the manager's preferences and announced only
 * when it changes. The label methods map mode numbers 0 to 3 and 0 to 2 to display strings and
 * throw on any other value.
 */
package app.ui

import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.theming.ThemeManagerImpl
import dralalio.launcher.ui.BaseActivity
import dralalio.launcher.util.SwitchCaseException

class ThemeSettingsController(
        @JvmField val settings: ThemeManagerImpl,
        @JvmField val dialogs: DialogHost
) {
    suspend fun applyBackgroundMode(activity: BaseActivity) {
        val previous = settings.darkBackgroundMode

        // The previous mode is passed to the dialog action. The result mixes mode numbers with -1,
        // which stands for the black dark theme option.
        val darkTextModes = (dialogs as DialogManagerImpl).select(app.ui.DarkTextModeAction(this, previous, settings))

        val useBlackAsDarkTheme = -1 in darkTextModes
        if (useBlackAsDarkTheme != settings.useBlackAsDarkTheme) {
            val oldUseBlackAsDarkTheme = settings.useBlackAsDarkTheme
            if (oldUseBlackAsDarkTheme != useBlackAsDarkTheme) {
                settings.useBlackAsDarkTheme = useBlackAsDarkTheme
                settings.preferences.edit().putBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", useBlackAsDarkTheme).apply()
            }
            // The activity restarts only when it reports a dark system. Otherwise the new flag is
            // only stored.
            if (activity.isDarkSystem) {
                settings.notifyThemeChanged()
                activity.restart()
            }
        }

        // -1 marks the black dark theme option; the first other entry is the background mode.
        val darkBackgroundMode = darkTextModes.first { it != -1 }
        // Nothing is written unless the mode changed. For example, a previous mode of 2 with 2
        // chosen again skips both the preference write and the callback.
        if (previous != darkBackgroundMode) {
            settings.preferences.edit()
                    .putInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", darkBackgroundMode)
                    .apply()
            settings.onBackgroundColorChanged()
        }
    }

    fun backgroundColorLabel(mode: Int): CharSequence {
        return when (mode) {
            // For mode 0, system dark mode support takes priority over the hybrid background, and
            // the automatic label is the fallback.
            0 -> when {
                FeatureFlags.hasSystemDarkMode -> R.string.background_color_system
                FeatureFlags.hasHybridBackground -> R.string.background_color_hybrid
                else -> R.string.background_color_automatic
            }
            1 -> R.string.background_color_light
            2 -> R.string.background_color_dark
            3 -> R.string.background_color_hybrid
            else -> throw SwitchCaseException(mode)
        }.let { settings.context.getText(it) }
    }

    fun textColorLabel(mode: Int): CharSequence {
        return when (mode) {
            0 -> R.string.text_color_automatic
            1 -> R.string.text_color_light
            2 -> R.string.text_color_dark
            else -> throw SwitchCaseException(mode)
        }.let { settings.context.getText(it) }
    }
}
