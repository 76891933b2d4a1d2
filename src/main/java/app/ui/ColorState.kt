/*
 * Converts colors between packed sRGB ints and OkLCH, the polar form of Oklab. fromArgb linearises
 * each channel, mixes the channels into LMS responses, takes cube roots and mixes into Lab, then
 * turns Lab's a and b into chroma and hue. toArgb runs the same steps backwards and gamma-encodes
 * the result. Instances are immutable, and every helper returns a new one.
 */
package app.ui

import kotlin.math.atan2
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** A color in OkLCH: lightness [l] (0..1), chroma [a] and hue [h] (degrees). */
class ColorState(@JvmField val l: Double, @JvmField val a: Double, @JvmField val h: Double) {

    /** Lightness under one half. */
    val isDark: Boolean get() = l < 0.5

    /** The opaque sRGB color, channels clamped to the gamut. */
    fun toArgb(): Int {
        // Destructuring takes the first three array elements.
        val (r, g, b) = linearRgb()
        // Alpha is always 0xFF; each channel is gamma-encoded, clamped and rounded to 0..255.
        return (0xFF shl 24) or (toChannel(r) shl 16) or (toChannel(g) shl 8) or toChannel(b)
    }

    /** The linear sRGB channels, unclamped (outside 0..1 when the color is out of the gamut). */
    fun linearRgb(): DoubleArray {
        // Chroma and hue become Oklab's a and b axes: a = C·cos h and b = C·sin h. Example: chroma
        // 0.1 at hue 90 gives labA ≈ 0 and labB 0.1.
        val rad = Math.toRadians(h)
        val labA = a * cos(rad)
        val labB = a * sin(rad)
        // Inverse Oklab step: cubing undoes the cube roots and gives linear LMS.
        val l1 = cube(l + 0.3963377774 * labA + 0.2158037573 * labB)
        val m1 = cube(l - 0.1055613458 * labA - 0.0638541728 * labB)
        val s1 = cube(l - 0.0894841775 * labA - 1.2914855480 * labB)
        // LMS to linear sRGB. For a gray, labA and labB are 0, so l1 = m1 = s1 = l³; each row sums
        // to 1, so every channel equals l³, and l 0.5 gives 0.125.
        return doubleArrayOf(
            4.0767416621 * l1 - 3.3077115913 * m1 + 0.2309699292 * s1,
            -1.2684380046 * l1 + 2.6097574011 * m1 - 0.3413193965 * s1,
            -0.0041960863 * l1 - 0.7034186147 * m1 + 1.7076147010 * s1,
        )
    }

    override fun toString() = "ColorState(l=$l, a=$a, h=$h)"

    companion object {
        /** The OkLCH form of an sRGB color (alpha is ignored). */
        @JvmStatic
        fun fromArgb(argb: Int): ColorState {
            // Channels are decoded with the sRGB transfer curve first, because Oklab is defined on
            // linear light.
            val r = toLinear((argb shr 16) and 0xFF)
            val g = toLinear((argb shr 8) and 0xFF)
            val b = toLinear(argb and 0xFF)
            val l1 = cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b)
            val m1 = cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b)
            val s1 = cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b)
            val lightness = 0.2104542553 * l1 + 0.7936177850 * m1 - 0.0040720468 * s1
            val labA = 1.9779984951 * l1 - 2.4285922050 * m1 + 0.4505937099 * s1
            val labB = 0.0259040371 * l1 + 0.7827717662 * m1 - 0.8086757660 * s1
            // atan2 yields -180..180 degrees, so negative hues wrap into 0..360. For a gray,
            // chroma is about 0 and the hue has no visible effect.
            var hue = Math.toDegrees(atan2(labB, labA))
            if (hue < 0) hue += 360.0
            return ColorState(lightness, sqrt(labA * labA + labB * labB), hue)
        }

        /** A copy of [cs] with l, a and h replaced; a set bit of [mask] keeps the old value (1 l, 2 a, 4 h). */
        @JvmStatic
        fun shiftHue(cs: ColorState, l: Double, a: Double, h: Double, mask: Int): ColorState =
            ColorState(if (mask and 1 != 0) cs.l else l, if (mask and 2 != 0) cs.a else a, if (mask and 4 != 0) cs.h else h)

        private fun cube(x: Double) = x * x * x

        private fun toLinear(channel: Int): Double {
            val c = channel / 255.0
            // Linear segment up to 0.04045, power curve above. Example: channel 128 gives c ≈
            // 0.502 and about 0.216 linear.
            return if (c <= 0.04045) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)
        }

        private fun toChannel(linear: Double): Int {
            val c = if (linear <= 0.0031308) 12.92 * linear else 1.055 * linear.pow(1.0 / 2.4) - 0.055
            // coerceIn clips out-of-gamut channels one by one. Example: a linear 1.2 encodes above
            // 1 and becomes 255.
            return (c.coerceIn(0.0, 1.0) * 255.0).roundToInt()
        }
    }
}

/** This sRGB color in OkLCH. */
fun Int.toColorState(): ColorState = ColorState.fromArgb(this)
