/*
 * Uses the same title and message as RequestBlock. Here the button label follows isEnabled and
 * cancelling follows force, and both are required constructor values.
 */
package app.ui

import dralalio.launcher.R

// Builds the dialog shown when the nearby-devices music section cannot ask for the permission
// directly (setting off, no devices, or no permission needed). The positive button ("enable" while
// the setting is off, else "okay") gives DialogResult.POSITIVE; unless forced the dialog can be
// cancelled.
internal class RequestBlock2(
    private val isEnabled: Boolean,
    private val section: NearbyDevicesMusicSection,
    private val force: Boolean,
) : (SettingsState) -> Unit {

    override fun invoke(dialog: SettingsState) {
        dialog.setTitle(dialog.getText(R.string.nearby_devices_music_title))
        CoroutineLauncher.setMessage(dialog, dialog.getText(R.string.dialog_permission_required_nearby_devices_music), false, false, 6)
        // isEnabled true gives button_okay; false gives button_enable.
        val button = if (isEnabled) R.string.button_okay else R.string.button_enable
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(button), null, false, false, false, null, 62)
        // A forced dialog cannot be cancelled and gets no cancel button. Otherwise a cancel button
        // is added and cancelable is left as it was.
        if (force) {
            dialog.cancelable = false
        } else {
            dialog.setCancelButton(null)
        }
    }
}
