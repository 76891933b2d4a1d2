/*
 * Invoked with the dialog's SettingsState, it fills the dialog in place: the title and message
 * come from string resources, then one positive button whose label depends on permissionGranted.
 */
package app.ui

import dralalio.launcher.R

// Builds the dialog that explains why the nearby-devices music section needs the Bluetooth
// permission. Its positive button gives DialogResult.POSITIVE; with permissionGranted only a
// confirmation is asked ("okay"), otherwise "continue" leads to the permission request. Bit 4 of
// deferred adds a cancel button.
internal class RequestBlock(
    private val section: NearbyDevicesMusicSection,
    private val permissionGranted: Boolean = false,
    private val deferred: Int = 0,
) : (SettingsState) -> Unit {

    override fun invoke(dialog: SettingsState) {
        dialog.setTitle(dialog.getText(R.string.nearby_devices_music_title))
        CoroutineLauncher.setMessage(dialog, dialog.getText(R.string.dialog_permission_required_nearby_devices_music), false, false, 6)
        // permissionGranted true gives button_okay; false, the default, gives button_continue.
        val button = if (permissionGranted) R.string.button_okay else R.string.button_continue
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(button), null, false, false, false, null, 62)
        // Only bit 4 is tested: a deferred value of 4 or 6 adds the cancel button, while 0 (the
        // default) or 2 does not.
        if ((deferred and 4) != 0) {
            dialog.setCancelButton(null)
        }
    }
}
