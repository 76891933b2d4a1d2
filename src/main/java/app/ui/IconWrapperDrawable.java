/*
 * A layered drawable. draw paints a filled circle in the background colour and then the inner
 * drawable on top. onBoundsChange shrinks the inner drawable's bounds by scale around the centre.
 * Alpha reaches both layers, while a colour filter set from outside reaches only the circle.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// An icon drawn on a circle: background color behind, the inner drawable tinted with the
// foreground color and scaled to a share of the bounds.
public final class IconWrapperDrawable extends Drawable {
    public final Drawable inner;
    public final ThemeColors colors;
    public final float scale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconWrapperDrawable(Drawable inner, ThemeColors colors, float scale) {
        this.inner = inner;
        this.colors = colors;
        this.scale = scale;
        paint.setColor(colors.background);
        // This sets a filter on the passed drawable itself; SRC_IN keeps its alpha shape and
        // replaces every colour with the foreground.
        inner.setColorFilter(new PorterDuffColorFilter(colors.foreground, PorterDuff.Mode.SRC_IN));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // For 100px bounds at a scale of 0.6, the inset is round(100 × 0.4 / 2) = 20 on each side,
        // so the inner icon spans 20 to 80, which is 60px.
        int insetX = Math.round(bounds.width() * (1f - scale) / 2f);
        int insetY = Math.round(bounds.height() * (1f - scale) / 2f);
        inner.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side, so in bounds that are not square the circle fits
        // the smaller dimension and stays centred.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
        inner.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        inner.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the circle's paint takes this filter; replacing the inner drawable's filter would
        // drop its SRC_IN foreground tint.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The corners outside the circle stay transparent, so the drawable is never reported as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // This is the inverse of the inset: a 24px inner icon at a scale of 0.6 reports round(24 /
        // 0.6) = 40, so at intrinsic size the inner drawable keeps its own size.
        return Math.round(inner.getIntrinsicWidth() / scale);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(inner.getIntrinsicHeight() / scale);
    }
}
