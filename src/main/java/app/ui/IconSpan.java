/*
 * Replaces a span of text with a single drawable. getSize reserves a square whose side is scale
 * times the text size, and it keeps the line's own font metrics. draw then places the icon at that
 * size, centred vertically on the text. Both methods derive the size from the same paint, so the
 * space reserved matches the space drawn.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

// Draws a drawable inline, sized to scale times the text size and centred on the text; tinted takes the text colour.
public final class IconSpan extends ReplacementSpan {
    public static final Companion Companion = new Companion();

    public final Drawable drawable;
    public final float scale;
    public final boolean tinted;

    public IconSpan(Drawable drawable, float scale, boolean tinted) {
        this.drawable = drawable;
        this.scale = scale;
        this.tinted = tinted;
    }

    private int sizeFor(Paint paint) {
        // With a 14px text size and a scale of 1.2, the side is round(16.8) = 17px.
        return Math.round(paint.getTextSize() * scale);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int size = sizeFor(paint);
        // Copying the paint's own metrics keeps the line height the text would have, so an icon
        // taller than the text draws past the line rather than spreading the lines apart.
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        // A missing drawable takes no width, although the metrics above are still filled in.
        return drawable == null ? 0 : size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (drawable == null) {
            return;
        }
        int size = sizeFor(paint);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Centred on the middle of the text line.
        int centerY = y + (metrics.ascent + metrics.descent) / 2;
        int left = Math.round(x);
        // y is the baseline and ascent is negative. With an ascent of -11 and a descent of 3,
        // centerY is y - 4, and a 17px icon then starts at y - 12, since 17 / 2 is 8 in integer
        // division.
        int iconTop = centerY - size / 2;
        drawable.setBounds(left, iconTop, left + size, iconTop + size);
        if (tinted) {
            // The tint is set again on every draw, so the icon always follows the paint's current
            // colour.
            drawable.setTint(paint.getColor());
        }
        drawable.draw(canvas);
    }

    public static final class Companion {
        public IconSpan create(android.content.Context context, int resId) { return new IconSpan(ContextUtils.getDrawable(context, resId), 1.0f, false); } // untinted, at text size
    }
}
