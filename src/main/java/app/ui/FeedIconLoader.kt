/*
 * A suspend function, so it can be called only from a coroutine and may suspend while loading.
 */
package app.ui

import android.graphics.drawable.Drawable

// Loads a feed item's own drawable (tinted or not); null when it has none.
interface FeedIconLoader {
    suspend fun loadDrawable(item: VisibleFeedItem, tinted: Boolean): Drawable?
}
