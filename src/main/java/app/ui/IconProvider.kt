/*
 * render builds a themed icon of the given size from id, action and random.
 */
package app.ui

import java.util.Random

// Renders launcher icons (HatchingIconSource is one); looked up from the root scope.
interface IconProvider {
    suspend fun render(id: Int, action: Action, size: Int, random: Random): ThemedIconDrawable
}
