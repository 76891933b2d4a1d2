package app.ui

/** A lightness and chroma (OkLCH) that a palette colour takes in its source's hue. */
class LightChroma(@JvmField val l: Double, @JvmField val a: Double)
