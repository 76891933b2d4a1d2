/*
 * Once the quiet-mode source reports ready, builds a feed update from the holder's list and
 * current feed options and hands it to the hotseat result handler; otherwise it does nothing.
 */
package app.ui

suspend fun ListHolder.toggleQuietMode() {
    if (quietModeSource.awaitReady()) {
        // Read into a local once, so every field passed below comes from the same options object.
        val options = feedOptions
        hotseatItems().onResult(
            FeedUpdate(
                list,
                this,
                options.credits,
                options.event,
                options.state,
                options.leadingPadding,
                options.differenceUpdate,
                options.watchItems
            )
        )
    }
}
