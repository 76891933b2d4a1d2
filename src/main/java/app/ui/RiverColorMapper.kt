/*
 * Turns an optional input color into a three-stop result: white, a translucent gamut-mapped
 * middle, and a gamut-mapped end.
 */
package app.ui

import android.graphics.Color
import androidx.core.content.ContextCompat
import dralalio.launcher.R

class RiverColorMapper(colorSource: ColorSource) : ColorMapper {
    val colorState = (
        ContextCompat.getColor(colorSource.context, R.color.niagara_river)
    ).toColorState()
    val alphaRange = Range(min = 70.0, max = 112.0)

    override suspend fun mapColor(colorInput: suspend () -> Int?): ColorResult {
        // Falls back to the river resource color when the input yields null.
        val color = colorInput.invoke()?.let(Int::toColorState) ?: colorState
        // A value between 70 and 112 gets alpha 0.82; anything else gets 0.7.
        val alpha = if (color.value in alphaRange) 0.82 else 0.7
        val adjusted = color
            .clamp(Range(min = 0.15, max = 1.0))
            .withAlpha(alpha)
            .lighten(0.2)
        val end = gamutMap(adjusted)
        val middle = gamutMap(end.withAlpha(0.45))
        return ColorResult(color0 = Color.WHITE, color1 = middle.argb(), color2 = end.argb())
    }
}
