/*
 * Supplies the Context that color work resolves resources and theme attributes from.
 */
package app.ui

import android.content.Context

/** Something that generated icon or wallpaper colors are worked out for: gives the themed context. */
interface ColorSource {
    val context: Context
}
