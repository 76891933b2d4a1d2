/*
 * Prompts.ask turns a two-button AlertDialog into a suspend call. It finds a Context from the
 * host, shows the dialog on the main thread, and suspends until a button, a dismissal or
 * cancellation ends it.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

// Two-button prompts shown over the host's context; the positive button of STANDARD opens the app's
// info screen (where restricted settings are allowed).
object Prompts {
    @JvmStatic
    suspend fun ask(host: DialogHost, type: PromptType): PromptAnswer {
        // A host that is not a Context, a View or a DialogManagerImpl yields no context, and the
        // call returns DISMISSED without showing anything.
        val context = when (host) {
            is Context -> host
            is View -> host.context
            is dralalio.launcher.dialog.DialogManagerImpl -> host.context
            else -> null
        } ?: return PromptAnswer.DISMISSED
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val answer = { value: PromptAnswer ->
                    if (continuation.isActive) continuation.resume(value)
                }
                val dialog = AlertDialog.Builder(context)
                    .setTitle(type.titleRes)
                    .setMessage(type.messageRes)
                    .setPositiveButton(type.positiveRes) { _, _ ->
                        if (type == PromptType.STANDARD) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null))
                            IntentUtils.startActivity(context, intent, null)
                        }
                        answer(PromptAnswer.POSITIVE)
                    }
                    .setNegativeButton(type.negativeRes) { _, _ -> answer(PromptAnswer.NEGATIVE) }
                    .setOnDismissListener { answer(PromptAnswer.DISMISSED) }
                    .show()
                // Cancelling the caller closes the dialog; the dismiss listener then fires, but
                // the continuation is no longer active.
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
        }
    }
}
