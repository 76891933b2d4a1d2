/*
 * Suspends to fetch the app's color and converts it to OkLCH. It then passes that color, with
 * three lightness-and-chroma targets, to WallpaperBackground.createGradientPalette, whose result
 * is the ColorResult.
 */
package app.ui

import android.content.Context
import androidx.core.content.ContextCompat
import dralalio.launcher.R

/** Sticker colours from each app's own colour (the river colour when it has none): dark stroke, light stamp, vivid fill. */
class ColorLayer(context: Context) : RenderSpec {
    /**
     * Resolved once, at construction, from the given context.
     */
    private val fallback = ContextCompat.getColor(context, R.color.niagara_river)

    override suspend fun mapColor(colorInput: suspend () -> Int?): ColorResult =
        WallpaperBackground.createGradientPalette(
            (colorInput() ?: fallback).toColorState(),
            LightChroma(0.25, 0.08),
            LightChroma(0.95, 0.03),
            LightChroma(0.70, 0.15),
        )
}
