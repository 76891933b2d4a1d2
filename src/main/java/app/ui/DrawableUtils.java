package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// Drawable helpers.
public final class DrawableUtils {
    /**
     * A 24 by 24 sample keeps the loop at 576 pixels whatever the drawable's size.
     */
    private static final int SAMPLE = 24;

    private DrawableUtils() {
    }

    // The drawable's average colour over its visible pixels (drawn small); transparent when none.
    public static int toColor(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(SAMPLE, SAMPLE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The old bounds are saved and restored, so sampling does not change how the drawable
        // draws elsewhere.
        Rect old = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, SAMPLE, SAMPLE);
        drawable.draw(canvas);
        drawable.setBounds(old);
        long r = 0, g = 0, b = 0, weight = 0;
        for (int y = 0; y < SAMPLE; y++) {
            for (int x = 0; x < SAMPLE; x++) {
                int pixel = bitmap.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                // Pixels under half opacity are skipped, so transparent margins do not pull the
                // average toward black.
                if (alpha < 128) {
                    continue;
                }
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
                weight++;
            }
        }
        // Recycled before returning, since the bitmap is not needed after the loop.
        bitmap.recycle();
        if (weight == 0) {
            return Color.TRANSPARENT;
        }
        // Two counted pixels with red 200 and 101 give red 150; integer division truncates.
        return Color.rgb((int) (r / weight), (int) (g / weight), (int) (b / weight));
    }
}
