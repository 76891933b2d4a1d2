package app.ui

import android.content.Context
import android.graphics.Bitmap
import dralalio.launcher.R
import java.util.Random

class HatchingIconSource(
    context: Context,
    params: HatchingParams
) : IconProvider {
    private val themedResources = ThemedResources(context, params.themedResources)
    private val dispatcher = params.dispatcher
    private val pool = IconPool(2)
    /**
     * The hatching texture is prepared once per source and reused by every render.
     */
    private val hatchingTexture: Bitmap = CreditsListReader.prepareTexture(
        ContextUtils.loadDrawable(context, R.drawable.nld_tex_hatching), 0, 3
    )

    override suspend fun render(id: Int, action: Action, size: Int, random: Random): ThemedIconDrawable {
        // Throws ClassCastException if the mapped color is not a ColorResult.
        val colors = dispatcher.mapColor(action) as ColorResult
        val themedResources = themedResources
        val colorInt = colors.value
        val colorObj = Integer(colorInt)
        val context = themedResources.context
        // Each render loads a fresh drawable, so tinting one icon does not affect another.
        val drawable = ContextUtils.loadDrawable(context, id)
        CreditsListReader.tint(drawable, colorObj)
        val actions = IconPackActions(drawable, size, this, 1)
        // The pool is created with a capacity of 2.
        val final = pool.obtain(size, actions)
        // The theme colors come from the same mapping that tinted the drawable, so icon and theme
        // colors match.
        return ThemedIconDrawable(
            final,
            ThemeColors(0, colors.colors),
            1.0f
        )
    }
}
