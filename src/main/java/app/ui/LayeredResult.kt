package app.ui

import android.graphics.drawable.Drawable

/** A layered icon and whether its shape came from a generated mask. */
class LayeredResult(@JvmField val drawable: Drawable, @JvmField val usedGeneratedMask: Boolean)
