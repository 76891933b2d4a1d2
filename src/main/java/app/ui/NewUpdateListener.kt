/*
 * A PromptHandler for one card kind: both methods require NEW_UPDATE_AVAILABLE and throw
 * IllegalArgumentException for any other kind. The handled flag lives only in this instance, so a
 * new listener offers the card again.
 */
package app.ui

import android.view.View
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.launch

// The "new version available" card: shown until its button is pressed; the button starts the
// immediate in-app update flow. A dismissed flow records the tip as dismissed (marker 1003), so
// it is not offered again.
internal class NewUpdateListener(
    private val manager: AppUpdateManager,
    private val info: com.google.android.play.core.appupdate.AppUpdateInfo,
) : PromptHandler {
    private var handled = false

    override fun isEnabled(kind: ScreenKind): Boolean {
        require(kind == ScreenKind.NEW_UPDATE_AVAILABLE) { "Failed requirement." }
        return !handled
    }

    override fun createDialog(kind: ScreenKind, context: CardContext): ConfirmDialog {
        require(kind == ScreenKind.NEW_UPDATE_AVAILABLE) { "Failed requirement." }
        return context.builder.build(
            context,
            R.string.update_available_message,
            title = R.string.update_available_button,
            listener = { _: ConfirmDialog, _: View -> onUpdatePressed() },
        )
    }

    private fun onUpdatePressed() {
        // handled is set before the card is updated and the flow starts. The card therefore counts
        // as handled even if the update flow later fails or is dismissed.
        handled = true
        manager.coroutineScope.update(ScreenKind.NEW_UPDATE_AVAILABLE, this)
        manager.scope.launch {
            val result = AppUpdateManager.startUpdateFlow(manager, info)
            // Only a dismissed flow writes the preference; any other result leaves it unchanged.
            if (result == UpdateResult.DISMISS_UPDATE) {
                manager.preferences.edit { putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1003) }
            }
        }
    }
}
