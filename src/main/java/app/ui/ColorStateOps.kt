/*
 * Extension helpers that each return a new ColorState with one part changed. gamutMap additionally
 * finds, by bisection, the largest chroma that still fits sRGB at the same lightness and hue.
 */
package app.ui


// Adjustments of an OkLCH color (ColorState: lightness l, chroma a, hue h) used by the color mappers.

/** The hue in degrees. */
val ColorState.value: Double get() = h

/** The same color with its lightness kept within [range]. */
fun ColorState.clamp(range: Range): ColorState = ColorState(range.clamp(l), a, h)

/** The same color with chroma (the a component) set to [a]. */
fun ColorState.withAlpha(a: Double): ColorState = ColorState(l, a, h)

/** The same color with [amount] added to its lightness, at most 1. */
fun ColorState.lighten(amount: Double): ColorState = ColorState((l + amount).coerceAtMost(1.0), a, h)

/** The sRGB color as an opaque ARGB int. */
fun ColorState.argb(): Int = toArgb()

/** The color brought into the sRGB gamut by lowering its chroma, keeping lightness and hue. */
fun gamutMap(color: ColorState): ColorState {
    // An in-gamut color comes back as the same instance.
    if (inGamut(color.l, color.a, color.h)) return color
    var low = 0.0
    var high = color.a
    // 24 halvings shrink the chroma interval to the starting chroma divided by about 16.8 million.
    // low only ever takes values that tested in gamut, starting from zero chroma.
    repeat(24) {
        val mid = (low + high) / 2
        if (inGamut(color.l, mid, color.h)) low = mid else high = mid
    }
    return ColorState(color.l, low, color.h)
}

private fun inGamut(l: Double, chroma: Double, hue: Double): Boolean {
    // The tolerance lets rounding noise at the gamut edge pass; for example, a channel of -0.00005
    // still counts as in gamut.
    val e = 1e-4
    return ColorState(l, chroma, hue).linearRgb().all { it in -e..1 + e }
}

