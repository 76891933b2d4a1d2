/*
 * Turns an icon resource and an action into one layered drawable. Themed contexts are built once
 * per renderer; buildLayers resolves the resource through them, tints the results with the
 * action's colors and stacks them over a generated shape.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

class ThemedIconRenderer(
    context: Context,
    val spec: RenderSpec
) : IconRenderer {

    val stampStrokeContext = ContextThemeWrapper(context, R.style.NldIconPackStampStroke)
    /**
     * spec.isSubtle() is read only here, so the fill style stays fixed for this renderer's life.
     */
    val mixedFillContext =
        ContextThemeWrapper(context, if (spec.isSubtle()) R.style.NldIconPackSubtleMixedFill else R.style.NldIconPackMixedFill)
    val strokeContext =
        ContextThemeWrapper(context, R.style.NldIconPackStroke15)

    val shapeFactory = ShapeFactory(2)

    override suspend fun buildLayers(
        resId: Int,
        action: Action,
        index: Int,
        random: Random
    ): LayeredResult {
        // One strategy feeds the shape and both tints, so all layers of an icon share one action's
        // colors.
        val strategy = spec.colorsFor(action)

        // Base shape for this index.
        val shape = shapeFactory.create(
            index,
            ShapeSource(this, resId, index, strategy)
        )

        // Stamp and stroke, tinted with the colors for this action.
        val stamp = stampStrokeContext.resolveDrawable(resId).apply {
            CreditsListReader.setTint(this, strategy.stampFillColor)
        }
        val stroke = strokeContext.resolveDrawable(resId).apply {
            CreditsListReader.setTint(this, strategy.stampStrokeColor)
        }

        // LayerDrawable draws in array order: stamp first, then shape and stroke together through
        // AlphaDrawable.of at 0.7.
        val stack = LayerDrawable(
            arrayOf(
                stamp,
                AlphaDrawable.of(LayerDrawable(arrayOf(shape, stroke)), .7f),
            )
        )

        return LayeredResult(
            drawable = stack,
            usedGeneratedMask = true
        )
    }
}
