package app.ui

/** The three ARGB colors a generated background or icon is painted with, in order. */
class ColorResult(
    @JvmField val color0: Int,
    @JvmField val color1: Int,
    @JvmField val color2: Int,
)
