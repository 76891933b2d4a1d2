/*
 * An icon provider that resolves the glyph through a ContextThemeWrapper built once from the
 * role's theme. It asks the source's mapper for colours from the action's colour input and wraps
 * the glyph in a ThemedIconDrawable at 0.62 of its size, with bounds of size by size.
 */
package app.ui

import android.content.Context
import android.view.ContextThemeWrapper
import java.util.Random

/**
 * Draws an icon glyph in the colours its source's mapper gives for the app: a round plate in
 * color1 with the glyph in color0, loaded under the role's stroke theme.
 */
open class ThemedBackground(context: Context, private val source: RoleSource) : IconProvider {
    private val themed = ContextThemeWrapper(context, source.role.theme)

    override suspend fun render(id: Int, action: Action, size: Int, random: Random): ThemedIconDrawable {
        val colors = source.mapper.mapColor(action.colorInput())
        // color1 becomes the background and color0 the foreground, because ThemeColors takes the
        // background first, and a color1 of 0 leaves the plate undrawn; size 100 gives a 62-pixel
        // glyph centred on a circle of radius 50.
        return ThemedIconDrawable(themed.resolveDrawable(id), ThemeColors(colors.color1, colors.color0), 0.62f)
            .apply { setBounds(0, 0, size, size) }
    }
}
