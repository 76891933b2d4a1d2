/*
 * Builds a settings sheet's choices through CoroutineLauncher. invoke receives the
 * BottomSheetBuilder, titles it, adds one radio item per background mode and then the black-theme
 * checkbox.
 */
package app.ui

import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManagerImpl

/**
 * Fills the background colour sheet: a radio tile per background mode (the current one selected) and a
 * checkbox with value -1 for using black as the dark theme. The chosen values are the sheet's result.
 */
class DarkTextModeAction(
    @JvmField val controller: ThemeSettingsController,
    @JvmField val current: Int,
    @JvmField val settings: ThemeManagerImpl
) : Action {
    override fun invoke(p1: Any?): Any {
        // The argument must be a BottomSheetBuilder; anything else throws ClassCastException.
        val sheet = p1 as BottomSheetBuilder
        sheet.setTitle(sheet.getText(R.string.background_color_title))
        // Mode 0 already stands for hybrid when the system has no dark mode; 3 is listed only otherwise.
        val modes = if (FeatureFlags.hasSystemDarkMode && FeatureFlags.hasHybridBackground) intArrayOf(0, 1, 2, 3) else intArrayOf(0, 1, 2)
        for (mode in modes) {
            // Each radio's value is the mode number and its label comes from the controller. It is
            // checked only when the mode equals current, so current 2 checks the third tile.
            CoroutineLauncher.addRadioItem(sheet, mode, controller.backgroundColorLabel(mode), null, null, null, mode == current, false, null, 220)
        }
        // The checkbox starts checked from settings.useBlackAsDarkTheme. Its value -1 keeps it
        // apart from the mode values 0 to 3.
        CoroutineLauncher.addTileItem(sheet, SheetType.CHECKBOX, -1, sheet.getText(R.string.background_color_use_black), null, null, null,
            settings.useBlackAsDarkTheme, false, false, null, 680)
        return Unit
    }
}
