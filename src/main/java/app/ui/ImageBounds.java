/*
 * An immutable holder: whoever builds it computes the four values, and this class only stores
 * them. The RectF objects are kept by reference and not copied, so changing one later also changes
 * what this object holds.
 */
package app.ui;

import android.graphics.RectF;

// Geometry of growing a full-size view out of a small one: the scale at which the full view's centre crop
// covers the small view, where the scaled full view then sits (startRect, parent coordinates), that crop
// (sourceRect) and the full view's own bounds (endRect); the last two in the full view's coordinates.
public final class ImageBounds {
    public final float startScale;
    public final RectF startRect;
    public final RectF sourceRect;
    public final RectF endRect;

    public ImageBounds(float startScale, RectF startRect, RectF sourceRect, RectF endRect) {
        this.startScale = startScale;
        this.startRect = startRect;
        this.sourceRect = sourceRect;
        this.endRect = endRect;
    }
}
