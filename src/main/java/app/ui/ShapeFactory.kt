/*
 * Maps any index, negative ones included, onto a variant: floorMod turns -1 with 2 variants into
 * 1.
 */
package app.ui

import android.graphics.drawable.Drawable

/** Picks one of variants base shapes for an index. */
class ShapeFactory(private val variants: Int) {
    fun create(index: Int, source: ShapeSource): Drawable = source.load(Math.floorMod(index, variants))
}
