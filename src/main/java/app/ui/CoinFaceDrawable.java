/*
 * Sets the disc and text colours once in the constructor. Each draw then stacks darkened copies of
 * the disc below the face, draws the face, and centres the text on it, sized from the bounds'
 * shorter side. Alpha and colour filter apply to both paints alike.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

// A coin face: a disc in the background colour with a thickened edge of stacked layers, and a text on it.
public final class CoinFaceDrawable extends Drawable {
    public final String text;
    public final ThemeColors colors;
    public final int layers;
    public final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CoinFaceDrawable(String text, ThemeColors colors, float alpha, Typeface typeface, int layers) {
        this.text = text;
        this.colors = colors;
        this.layers = layers;
        discPaint.setColor(colors.background);
        // Without a foreground colour the text takes black or white, whichever reads better on the disc.
        int foreground = colors.foreground != 0 ? colors.foreground
                : (Color.luminance(colors.background) > 0.5f ? Color.BLACK : Color.WHITE);
        textPaint.setColor(foreground);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        // Maps 0..1 to 0..255, so 0.5 becomes 128; the paint colours set above then carry this
        // alpha.
        setAlpha(Math.round(alpha * 255));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // The edge: each layer a little lower and darker, so the face looks raised.
        float step = radius * 0.08f / Math.max(layers, 1);
        // getColor includes the alpha set by setAlpha, and blend keeps the source alpha, so the
        // edge fades together with the face.
        int base = discPaint.getColor();
        // With radius 100 and 3 layers, step is about 2.67: layer 3 sits 8 lower and 30 percent
        // darker, then layers 2 and 1 at 20 and 10 percent, each drawn over the last. Zero or
        // negative layers skip the loop, and the max keeps step finite.
        for (int i = layers; i > 0; i--) {
            discPaint.setColor(blend(base, Color.BLACK, 0.3f * i / layers));
            canvas.drawCircle(cx, cy + i * step, radius * 0.92f, discPaint);
        }
        // Restores the face colour, since the loop left the paint darkened and the next draw reads
        // it as base.
        discPaint.setColor(base);
        canvas.drawCircle(cx, cy, radius * 0.92f, discPaint);
        textPaint.setTextSize(radius * (text.length() > 2 ? 0.7f : 0.9f));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centres the glyphs on cy.
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2.0f, textPaint);
    }

    private static int blend(int from, int to, float amount) {
        // Moves each colour channel a fraction of the way toward to: amount 0.3 from (200, 100,
        // 50) toward black gives (140, 70, 35).
        return Color.argb(Color.alpha(from),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * amount),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * amount),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * amount));
    }

    @Override
    public void setAlpha(int alpha) {
        discPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        discPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
