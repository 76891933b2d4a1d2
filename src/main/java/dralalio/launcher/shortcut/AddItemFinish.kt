/*
 * Reloads the apps repository, then closes the activity unless it is already finishing, so finish
 * is not called twice.
 */
package dralalio.launcher.shortcut

import app.ui.AppGlobals
import app.ui.AppsRepository

/** Ends the pin flow once the item was added; home's items are read again, the new one with them. */
fun AddItemActivity.finishAdding() {
    (AppGlobals.scope(this).get(null, AppsRepository::class, null) as AppsRepository).load()
    if (!isFinishing) {
        finish()
    }
}
