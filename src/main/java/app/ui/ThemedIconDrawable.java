/*
 * A drawable that mutates and tints its icon once at construction, then on each draw paints an
 * optional circle and lays the icon out centred at a fraction of its own bounds. Alpha and colour
 * filters go to both the circle paint and the icon. The intrinsic sizes are scaled up so that the
 * icon keeps its own intrinsic size inside the drawable.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// An icon drawn on a round background in the theme colours: the circle in the background colour (none when 0),
// the icon tinted with the foreground colour and scaled to the given part of the bounds, centred.
public class ThemedIconDrawable extends Drawable {
    public final Drawable icon;
    public final ThemeColors colors;
    public final float scale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ThemedIconDrawable(Drawable icon, ThemeColors colors, float scale) {
        // mutate comes before tinting, so the tint does not reach other drawables that share the
        // same constant state, such as the same icon shown elsewhere.
        this.icon = icon.mutate();
        this.colors = colors;
        this.scale = scale;
        this.icon.setTint(colors.foreground);
        paint.setColor(colors.background);
    }

    // Without a scale the icon takes 26/36 of the bounds, leaving a margin of background around it.
    public ThemedIconDrawable(Drawable icon, ThemeColors colors) {
        this(icon, colors, 0.7222222f);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A background of 0 (fully transparent) skips the circle; the radius is half the shorter
        // side, so 120x100 bounds give radius 50 around the centre.
        if (colors.background != 0) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
        }
        // With the default scale, bounds 0,0,36,36 give w = h = round(36 × 0.7222222) = 26 and
        // left = top = (36 − 26) / 2 = 5, so the icon fills 5..31.
        int w = Math.round(bounds.width() * scale);
        int h = Math.round(bounds.height() * scale);
        // The offset includes bounds.left and bounds.top, so the drawable is placed correctly when
        // its bounds don't start at the origin; an odd margin rounds the offset down by half a
        // pixel.
        int left = bounds.left + (bounds.width() - w) / 2;
        int top = bounds.top + (bounds.height() - h) / 2;
        // The icon's bounds are set again on every draw, so a change to this drawable's bounds
        // takes effect without extra bookkeeping.
        icon.setBounds(left, top, left + w, top + h);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint.setAlpha replaces the alpha of the paint's colour, so the background colour's own
        // alpha is lost after the first call.
        paint.setAlpha(alpha);
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the circle are never painted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // Inverts the scale so that the icon keeps its intrinsic size: a 26-pixel icon at the
        // default scale reports round(26 / 0.7222222) = 36, and an icon without an intrinsic size
        // reports -1.
        return icon.getIntrinsicWidth() > 0 ? Math.round(icon.getIntrinsicWidth() / scale) : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight() > 0 ? Math.round(icon.getIntrinsicHeight() / scale) : -1;
    }
}
