/*
 * Draws the texture drawable into a 1x1 bitmap once at construction and keeps its single pixel;
 * mapColor always answers the same three colours without calling colorInput.
 */
package app.ui

import android.content.Context
import androidx.core.graphics.drawable.toBitmap

/** Sticker colours from a texture: stamp and fill in the texture's mean colour, the stroke in the given colour. */
class TextureSource(context: Context, texture: Int, private val strokeColor: Int) : RenderSpec {
    private val textureColor = context.resolveDrawable(texture).toBitmap(1, 1).getPixel(0, 0)

    override fun isSubtle() = true

    /**
     * colorInput is never invoked, so the app's own colour plays no part; the order is stroke,
     * then the texture colour twice.
     */
    override suspend fun mapColor(colorInput: suspend () -> Int?): ColorResult =
        ColorResult(strokeColor, textureColor, textureColor)
}
