/*
 * Reads the fallback colour once, at construction. mapColor awaits the supplied colour, uses the
 * fallback when it is null, converts the colour to a ColorState and builds the palette from that.
 */
package app.ui

import androidx.core.content.ContextCompat
import dralalio.launcher.R

/** The watercolor style's colours from an app's colour (the river colour when it has none). */
class BlendWeightMapper(colorSource: ColorSource) : ColorMapper {
    private val fallback = ContextCompat.getColor(colorSource.context, R.color.niagara_river)

    override suspend fun mapColor(colorInput: suspend () -> Int?): ColorResult =
        BlendBackground.createPalette((colorInput() ?: fallback).toColorState())
}
