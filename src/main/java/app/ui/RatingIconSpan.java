/*
 * getSize reserves a square of text size times scale and lifts the line's ascent to fit it; draw
 * paints the icon in that square.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

// Draws an icon in place of the spanned text, scale times the text size; tinted with the text colour when asked.
public final class RatingIconSpan extends ReplacementSpan {
    public final Drawable icon;
    public final float scale;
    public final boolean tintWithText;

    public RatingIconSpan(Drawable icon, float scale, boolean tintWithText) {
        this.icon = icon;
        this.scale = scale;
        this.tintWithText = tintWithText;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, text size 40 and scale 1.2 give round(48.0) = 48 pixels of width.
        int size = Math.round(paint.getTextSize() * scale);
        if (fm != null) {
            // The icon sits on the baseline, so the line grows upwards to hold it.
            fm.ascent = Math.min(fm.ascent, -size);
            fm.top = Math.min(fm.top, fm.ascent);
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (icon == null) {
            return;
        }
        int size = Math.round(paint.getTextSize() * scale);
        // mutate makes the colour filter apply to this drawable alone, not to others sharing its
        // state.
        Drawable drawable = icon.mutate();
        drawable.setBounds(0, 0, size, size);
        if (tintWithText) {
            drawable.setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
        }
        canvas.save();
        // Moving the origin to y - size puts the square's bottom on the baseline y.
        canvas.translate(x, y - size);
        drawable.draw(canvas);
        canvas.restore();
    }
}
