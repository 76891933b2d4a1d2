/*
 * Builds a square ThemedIconDrawable from a drawable resource. It picks the plate and glyph
 * colours from the single colour and the inverted flag, then sizes the drawable to the requested
 * pixel size.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import java.util.Random

/**
 * The outlined styles' icons, in one colour: the glyph in that colour, or, inverted, on a plate of
 * that colour in black or white, whichever stands out.
 */
class TintedBackground(
    context: Context,
    private val themed: Context,
    private val color: Int,
    private val inverted: Boolean,
) : IconProvider {
    override suspend fun render(id: Int, action: Action, size: Int, random: Random): ThemedIconDrawable {
        val colors = if (inverted) {
            // Luminance above 0.5 means a light plate, so the glyph is black; for example, white
            // (1.0) gets black and pure blue (about 0.07) gets white.
            ThemeColors(color, if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE)
        } else {
            // The plate is 0, a fully transparent ARGB value, so only the glyph shows, in the
            // given colour.
            ThemeColors(0, color)
        }
        // Inverted glyphs are scaled to 0.62 so they sit inside the plate; bounds run from 0 to
        // size on both axes.
        return ThemedIconDrawable(themed.resolveDrawable(id), colors, if (inverted) 0.62f else 1.0f)
            .apply { setBounds(0, 0, size, size) }
    }
}
