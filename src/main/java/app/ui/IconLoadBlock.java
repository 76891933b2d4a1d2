/*
 * A placeholder drawable of size by size. Drawing, alpha and colour filter do nothing, and
 * getOpacity reports TRANSPARENT, so the drawable only reserves space.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

// An empty icon of a fixed size: draws nothing, stands in while the real icon is loaded.
public final class IconLoadBlock extends Drawable {
    public final int size;

    public IconLoadBlock(int size) {
        this.size = size;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /**
     * Both intrinsic sizes return size, so a view laid out around the placeholder keeps the square
     * that the real icon will fill.
     */
    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
