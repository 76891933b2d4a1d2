package app.ui

import dralalio.launcher.dialog.DialogManagerImpl
import dralalio.launcher.shortcut.AddItemActivity

/** The app's dialog manager, which shows the add-item dialog and hands back its result. */
val AddItemActivity.dialogHost: Any
    get() = AppGlobals.scope(this).get(null, DialogManagerImpl::class, null)
