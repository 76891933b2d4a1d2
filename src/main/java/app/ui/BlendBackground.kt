/*
 * Extends ThemedBackground with the same context and source. createPalette keeps only the input's
 * hue and its a value, capped at 0.12 for the glyph tone, and gamut-maps each tone before
 * converting it to ARGB.
 */
package app.ui

import android.content.Context

/** The watercolor style's icons: glyph on a plate in blended tones of one hue. */
class BlendBackground(context: Context, source: RoleSource) : ThemedBackground(context, source) {
    /**
     * Example: hue 350 gives the plate's second tone hue 20, since (350 + 30) % 360 wraps around.
     */
    companion object {
        /** A dark glyph over a light plate, the plate's second tone shifted 30 degrees in hue. */
        fun createPalette(cs: ColorState): ColorResult = ColorResult(
            color0 = gamutMap(ColorState(0.30, minOf(cs.a, 0.12), cs.h)).toArgb(),
            color1 = gamutMap(ColorState(0.93, 0.05, cs.h)).toArgb(),
            color2 = gamutMap(ColorState(0.85, 0.09, (cs.h + 30.0) % 360.0)).toArgb(),
        )
    }
}
