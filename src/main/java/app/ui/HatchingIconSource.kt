/*
 * Renders themed icons with a hatching texture. Each render maps the action's colour input through
 * the role's mapper, tints the drawable with the first mapped colour, and builds the final bitmap
 * from a shared pool.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

class HatchingIconSource(
    context: Context,
    colors: RoleSource
) : IconProvider {
    private val themedResources = ContextThemeWrapper(context, colors.role.theme)
    private val dispatcher = colors.mapper
    private val pool = IconPool(2)
    /**
     * The texture is loaded once per source and shared by every render call.
     */
    @JvmField val bitmap: Bitmap = CreditsListReader.prepareTexture(
        ContextUtils.getDrawable(context, R.drawable.nld_tex_hatching), 0, 3
    )

    override suspend fun render(id: Int, action: Action, size: Int, random: Random): ThemedIconDrawable {
        // The colours the source's mapper gives for this app.
        val colors = dispatcher.mapColor(action.colorInput())
        val themedResources = themedResources
        val colorInt = colors.color0
        val colorObj = Integer(colorInt)
        val context = themedResources
        // The drawable is loaded through the themed wrapper, so theme attributes resolve against
        // the role's theme.
        val drawable = ContextUtils.getDrawable(context, id)
        CreditsListReader.setTint(drawable, colorObj.toInt())
        val actions = IconPackActions(drawable, size, this, 1)
        // The pool is created once per source and reused across renders.
        val final = pool.obtain(size, actions)
        return ThemedIconDrawable(
            final,
            ThemeColors(0, colors.color0),
            1.0f
        )
    }
}
