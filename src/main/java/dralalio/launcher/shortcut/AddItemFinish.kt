package dralalio.launcher.shortcut

/** Ends the pin flow once the item was added. */
fun AddItemActivity.finishAdding() {
    if (!isFinishing) {
        finish()
    }
}
