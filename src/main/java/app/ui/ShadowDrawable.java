/*
 * Wraps a drawable, shrinks it about the centre of its bounds, and paints a blurred one-colour
 * copy of its alpha beneath it. The blurred bitmap is built on the first draw after a bounds
 * change and reused until the next change.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// Draws a drawable over a blurred drop shadow of its own shape: blur radius and x/y offset in
// pixels, the shadow colour, a scale for the drawable inside the bounds, and whether only the
// shadow is drawn.
public final class ShadowDrawable extends Drawable {
    public final Drawable drawable;
    public final int blurRadius;
    public final int offsetX;
    public final int offsetY;
    public final int shadowColor;
    public final float scale;
    public final boolean shadowOnly;

    /**
     * An alpha-only bitmap is drawn in its paint's colour, so this paint is what tints the shadow.
     */
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap shadow;
    /**
     * Receives from extractAlpha where the blurred bitmap's origin lies relative to the shape
     * bitmap.
     */
    private final int[] shadowOffset = new int[2];

    public ShadowDrawable(Drawable drawable, int blurRadius, int offsetX, int offsetY, int shadowColor, float scale, boolean shadowOnly) {
        this.drawable = drawable;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowColor = shadowColor;
        this.scale = scale;
        this.shadowOnly = shadowOnly;
        shadowPaint.setColor(shadowColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The drawable is centred in the bounds at its scale; the shadow is made again for the new size.
        int insetX = Math.round(bounds.width() * (1f - scale) / 2f);
        int insetY = Math.round(bounds.height() * (1f - scale) / 2f);
        drawable.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
        shadow = null;
    }

    private Bitmap makeShadow() {
        Rect bounds = getBounds();
        // Empty bounds give no shadow; draw then skips the shadow but still draws the wrapped
        // drawable.
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return null;
        }
        Bitmap shape = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shape);
        // The drawable's bounds are in host coordinates, so the canvas is shifted to bring them
        // into the bitmap.
        canvas.translate(-bounds.left, -bounds.top);
        drawable.draw(canvas);
        Paint blur = new Paint();
        if (blurRadius > 0) {
            blur.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        Bitmap alpha = shape.extractAlpha(blur, shadowOffset);
        // Only the alpha copy is kept, so the full-colour bitmap is freed at once.
        shape.recycle();
        return alpha;
    }

    @Override
    public void draw(Canvas canvas) {
        if (shadow == null) {
            shadow = makeShadow();
        }
        Rect bounds = getBounds();
        if (shadow != null) {
            // shadowOffset puts the blurred pixels back over the shape, and offsetX and offsetY
            // then move them.
            canvas.drawBitmap(shadow, bounds.left + shadowOffset[0] + offsetX, bounds.top + shadowOffset[1] + offsetY, shadowPaint);
        }
        if (!shadowOnly) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        // Scales the shadow's alpha rather than replacing it: a colour alpha of 128 at
        // setAlpha(128) gives round(64.25), that is 64.
        shadowPaint.setAlpha(Math.round(android.graphics.Color.alpha(shadowColor) * alpha / 255f));
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The shadow is not filtered and keeps its colour.
        drawable.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }
}
