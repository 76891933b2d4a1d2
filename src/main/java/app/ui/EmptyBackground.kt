/*
 * Icon provider that always renders a transparent ColorDrawable and ignores id, action and random.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import java.util.Random

/** No generated style: every icon is empty (transparent). */
class EmptyBackground : IconProvider {
    /**
     * The bounds are set to a size-by-size square at the origin.
     */
    override suspend fun render(id: Int, action: Action, size: Int, random: Random): ThemedIconDrawable =
        ThemedIconDrawable(ColorDrawable(Color.TRANSPARENT), ThemeColors(0, Color.TRANSPARENT), 1.0f)
            .apply { setBounds(0, 0, size, size) }
}
