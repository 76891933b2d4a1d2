/*
 * Supplies the drawable that ShapeFactory picks by variant: the resId glyph from the renderer's
 * mixed fill context, tinted with colors.fillColor.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

/** The fill shape of a sticker icon: the glyph in the renderer's mixed fill, tinted with the fill colour. */
class ShapeSource(
    private val renderer: ThemedIconRenderer,
    private val resId: Int,
    private val index: Int,
    private val colors: StampColors,
) {
    /** Variant 0 lies under the glyph; variant 1 is shifted down and right, so the fill shows beside the stroke. */
    fun load(variant: Int): Drawable {
        val fill = renderer.mixedFillContext.resolveDrawable(resId)
        CreditsListReader.setTint(fill, colors.fillColor)
        // Any variant other than 0 is inset by 6 % of the width on the left and 6 % of the height
        // on the top.
        return if (variant == 0) fill else InsetDrawable(fill, 0.06f, 0.06f, 0f, 0f)
    }
}
