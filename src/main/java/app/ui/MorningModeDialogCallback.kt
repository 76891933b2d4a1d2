/*
 * When invoked, sets up a SettingsState dialog: a title and description from resources, then
 * toggle buttons that report to ChoiceListener. ChoiceListener ignores its continuation and
 * returns Unit at once.
 */
package app.ui

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Builds the morning mode dialog: it offers to turn morning mode on, and choosing "enable" runs
// MorningModeManager.enableMorningMode(true) in the given scope.
internal class MorningModeDialogCallback(
    private val manager: MorningModeManager,
    private val scope: CoroutineScope,
) : (SettingsState) -> Unit {

    override fun invoke(dialog: SettingsState) {
        dialog.setTitle(dialog.getText(R.string.morning_mode_title))
        CoroutineLauncher.setMessage(dialog, dialog.getText(R.string.morning_mode_description), false, false, 6)
        // Offered from the disabled state, so the buttons read "enable" and "keep disabled"; only a
        // change of state reaches the listener.
        dialog.setToggleButtons(false, ChoiceListener(), null)
    }

    private inner class ChoiceListener : SuspendFunction {
        override fun invoke(chosen: Any?, continuation: Any?): Any? {
            // The cast throws ClassCastException if anything but a Boolean arrives. launch returns
            // at once, so the dialog never waits for enableMorningMode.
            scope.launch { manager.enableMorningMode(chosen as Boolean) }
            return Unit
        }
    }
}
