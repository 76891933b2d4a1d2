/*
 * Wraps applying an icon update to the holder's item as a coroutine block.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal fun ItemIconHolder.applyIconAction(update: IconUpdate): suspend CoroutineScope.() -> Unit = {
    iconSource.applyIcon(item, update)
}
