/*
 * Plain holder of three packed colour ints. of is the only mapping from a ColorResult, and it
 * reverses that result's order into the constructor arguments.
 */
package app.ui

/** The colours of a sticker icon: the fill shape, the stamp behind it and the stroke over them. */
class StampColors(
    @JvmField val fillColor: Int,
    @JvmField val stampFillColor: Int,
    @JvmField val stampStrokeColor: Int,
) {
    companion object {
        /** Stroke in color0, stamp in color1, fill in color2. */
        fun of(colors: ColorResult) = StampColors(colors.color2, colors.color1, colors.color0)
    }
}
