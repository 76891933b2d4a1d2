/*
 * Combines two drawables into one: a base image that fills the whole bounds and a square badge
 * pinned to the bottom-right corner and drawn on top of it. Size queries go to the base alone,
 * while alpha and color filter are applied to both layers. The badge side is recomputed from the
 * bounds width whenever the bounds change, so setBounds has to run before draw for the badge to
 * land in place.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class CornerBadgeDrawable extends Drawable {
    public static final CornerBadgeDrawableCompanion Companion = new CornerBadgeDrawableCompanion();
    public final Drawable badge;
    public final float badgeScale;
    public final Drawable base;

    public CornerBadgeDrawable(Drawable drawable, Drawable drawable2, float f) {
        this.base = drawable;
        this.badge = drawable2;
        this.badgeScale = f;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // The base is drawn first so that the badge paints over it.
        this.base.draw(canvas);
        this.badge.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return this.base.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.base.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return this.base.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return this.base.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so callers do not treat the combined image as opaque.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The base takes the full rect, while the badge takes only a corner of it.
        this.base.setBounds(rect);
        float width = rect.width();
        float f = this.badgeScale;
        width *= f;
        // Only the width is scaled, so the badge stays square even on non-square bounds; for
        // example, width 200 with scale 0.25 gives a side of 50 and the rect (right-50, bottom-50,
        // right, bottom).
        int roundToInt = MathUtils.roundToInt(width);
        // Badge is a square anchored at the bottom-right corner
        this.badge.setBounds(new Rect(rect.right - roundToInt, rect.bottom - roundToInt, rect.right, rect.bottom));
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.base.setAlpha(i);
        this.badge.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.base.setColorFilter(colorFilter);
        this.badge.setColorFilter(colorFilter);
    }
}
