/*
 * Returns the Int cached under key in owner; otherwise converts the Drawable from cache to a
 * color.
 */
package app.ui

import android.graphics.drawable.Drawable

internal suspend inline fun IconLoadCoroutine(owner: IconHolder, key: String, cache: () -> Any?): Int? {
    owner.cache[key]?.let {
        return@IconLoadCoroutine it as Int
    }
    // A null result gives null.
    val drawable = cache() as Drawable?
    return drawable?.let { DrawableUtils.toColor(it) }
}
