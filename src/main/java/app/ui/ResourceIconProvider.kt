/*
 * render loads the drawable, picks colours from what the action returns for the resource id, and
 * wraps both in a ThemedIconDrawable at scale 1.0 with square bounds.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.content.ContextCompat
import java.util.Random

// Renders an icon from a drawable resource in theme colours: the action maps the resource id to the
// colours (a ThemeColors, or a foreground colour on no background); otherwise the theme's primary text
// colour is used. The result is sized to size x size pixels.
class ResourceIconProvider(private val context: Context) : IconProvider {
    override suspend fun render(id: Int, action: Action, size: Int, random: Random): ThemedIconDrawable {
        // A missing resource throws NotFoundException instead of producing an empty icon.
        val drawable = ContextCompat.getDrawable(context, id) ?: throw Resources.NotFoundException("drawable $id")
        // Any other return value, null included, falls back to the theme's primary text colour.
        val colors = when (val mapped = action.invoke(id)) {
            is ThemeColors -> mapped
            is Int -> ThemeColors(0, mapped)
            else -> ThemeColors(0, defaultForeground())
        }
        return ThemedIconDrawable(drawable, colors, 1.0f).apply { setBounds(0, 0, size, size) }
    }

    private fun defaultForeground(): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        try {
            // A theme without textColorPrimary gives black, and the attribute array is recycled
            // even if reading it fails.
            return attrs.getColor(0, Color.BLACK)
        } finally {
            attrs.recycle()
        }
    }
}
