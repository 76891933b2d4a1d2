/*
 * Waits for the input colour, uses the river colour read once at construction when it is null, and
 * builds a gradient palette from it with three fixed LightChroma pairs.
 */
package app.ui

import androidx.core.content.ContextCompat
import dralalio.launcher.R

/** The marble style's colours from an app's colour (the river colour when it has none). */
class PatternColorMapper(colorSource: ColorSource) : ColorMapper {
    private val fallback = ContextCompat.getColor(colorSource.context, R.color.niagara_river)

    override suspend fun mapColor(colorInput: suspend () -> Int?): ColorResult =
        WallpaperBackground.createGradientPalette(
            (colorInput() ?: fallback).toColorState(),
            LightChroma(0.30, 0.12),
            LightChroma(0.92, 0.04),
            LightChroma(0.80, 0.08),
        )
}
