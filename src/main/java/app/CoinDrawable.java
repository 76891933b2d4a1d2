/*
 * Paints an outlined circle with a number centred in it, scaled to its bounds; one paint is reused
 * for both passes, switching style between them.
 */
package app;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.ui.ThemeSource;

// A number drawn centred in a ring, as the floating button's badge; the button's tint colours it.
public final class CoinDrawable extends Drawable {
    public final ThemeSource theme;
    public final int value;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CoinDrawable(ThemeSource theme, int value) {
        this.theme = theme;
        this.value = value;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Half the shorter side, so the ring fits non-square bounds; at 64 by 64 it is 32.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8f);
        // The stroke straddles the path, so a circle of r minus r/8 with width r/8 stays inside:
        // for r 32, a 4-pixel stroke on a 28 circle reaches 30.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius - radius / 8f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius);
        // ascent is negative, so this centres the text box vertically: ascent -30 and descent 8
        // put the baseline 11 below centre.
        float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(String.valueOf(value), bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return 64;
    }

    @Override
    public int getIntrinsicHeight() {
        return 64;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because everything outside the ring and the digits stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
