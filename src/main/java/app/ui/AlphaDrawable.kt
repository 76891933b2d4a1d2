package app.ui

import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/** Drawables drawn at part opacity. */
object AlphaDrawable {
    /** The drawable (mutated) at the given opacity, 0 to 1. */
    fun of(drawable: Drawable, alpha: Float): Drawable =
        drawable.mutate().apply { this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt() }
}
