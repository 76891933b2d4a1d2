/*
 * Draws a bitmap clipped to a rounded rectangle, optionally with a flat-coloured copy beneath it
 * as a shadow. The corner radius is fixed once, from the size and the fraction.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;

// Draws a bitmap with rounded corners (radius a fraction of size) and a shadow in a given colour
// beneath it. mask is the caller's default-argument mask; no argument here has a default.
public final class RoundedMask {
    public final int size;
    public final float radius;

    public RoundedMask(int size, float radiusFraction, int mask) {
        this.size = size;
        // For example, size 96 with fraction 0.25 gives a 24 px corner radius.
        this.radius = size * radiusFraction;
    }

    // The shadow (shadowColor, none when 0) is drawn offset by a 32nd of the size, then the
    // content at alpha (0 to 255), both shifted by offset and clipped to the rounded bounds.
    public void draw(Bitmap content, Canvas canvas, int alpha, int offset, int shadowColor) {
        // Saving here and restoring in finally undoes the clip even if a draw throws, leaving the
        // caller's canvas as it was.
        int save = canvas.save();
        try {
            Path clip = new Path();
            // The clip is extended by size/32 at the bottom so the shadow, drawn that much lower,
            // still shows below the content.
            clip.addRoundRect(new RectF(offset, offset, offset + content.getWidth(), offset + content.getHeight() + size / 32f),
                    radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            if (shadowColor != 0) {
                // SRC_IN keeps the bitmap's alpha but replaces its colour, giving a solid
                // silhouette in shadowColor.
                paint.setColorFilter(new PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(content, offset, offset + size / 32f, paint);
                // The filter is cleared so the second draw shows the content in its own colours.
                paint.setColorFilter(null);
            }
            paint.setAlpha(alpha);
            canvas.drawBitmap(content, offset, offset, paint);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
