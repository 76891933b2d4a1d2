/*
 * Draws generated icons into one bitmap through a canvas created with it. setImage places a
 * picture, drawMasked cuts the result with a mask, and createRect and randomRect choose which part
 * of a texture to sample. drawLayer runs a caller's drawing step inside a saved canvas state.
 * Calls act on the shared bitmap in order, so each step draws over the result of the one before.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.Random;

// A square bitmap that a generated icon is drawn into, layer after layer, through its canvas.
public final class IconBuilder {
    public final Bitmap bitmap;
    /**
     * Created once over bitmap, so every drawing call lands in the same pixels.
     */
    private final Canvas canvas;

    public IconBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(bitmap);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    // Draws image over the whole icon (or into dst); without keep, what was drawn before is cleared first.
    public void setImage(Bitmap image, Rect dst, boolean keep) {
        if (!keep) {
            // Clearing with CLEAR resets every pixel to transparent, whatever the colour argument.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        // A null dst fills the whole bitmap.
        Rect target = dst != null ? dst : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A null source rectangle means the whole image, scaled to fit target with bitmap
        // filtering.
        canvas.drawBitmap(image, null, target, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    // The part of texture at (left, top), a divisor-th of its width and height.
    public static Rect createRect(Bitmap texture, int divisor, int left, int top) {
        // Clamping the divisor to at least 1 avoids division by zero. For example, a 200x100
        // texture with divisor 2 at (10, 20) gives Rect(10, 20, 110, 70), which is not clipped to
        // the texture.
        int d = Math.max(1, divisor);
        return new Rect(left, top, left + texture.getWidth() / d, top + texture.getHeight() / d);
    }

    // A divisor-th of texture's width and height at a random place within it.
    public static Rect randomRect(Random random, Bitmap texture, int divisor) {
        int d = Math.max(1, divisor);
        int w = texture.getWidth() / d;
        int h = texture.getHeight() / d;
        // The +1 makes the bound at least 1 and lets the rect touch the far edge. For example,
        // width 200 and divisor 2 give w 100 and left in 0..100.
        int left = random.nextInt(texture.getWidth() - w + 1);
        int top = random.nextInt(texture.getHeight() - h + 1);
        return new Rect(left, top, left + w, top + h);
    }

    // Draws the src part of mask over the whole icon with the given blend mode (DST_IN keeps the
    // icon only where the mask is opaque); filter smooths the scaling. flags is unused.
    public static void drawMasked(IconBuilder builder, Bitmap mask, Rect src, PorterDuff.Mode mode, boolean filter, int flags) {
        Paint paint = new Paint(filter ? Paint.FILTER_BITMAP_FLAG : 0);
        paint.setXfermode(new PorterDuffXfermode(mode));
        // The mask part is stretched over the builder's whole bitmap.
        builder.canvas.drawBitmap(mask, src, new Rect(0, 0, builder.bitmap.getWidth(), builder.bitmap.getHeight()), paint);
    }

    // Runs a drawing step on the target; an overlay step draws in a layer of its own that is
    // blended over what is below when the step ends.
    public static void drawLayer(app.DrawTarget target, Random random, boolean overlay, kotlin.jvm.functions.Function1<Object, Object> step) {
        // An overlay step gets an offscreen layer, while a plain step only saves the matrix and
        // clip.
        int save = overlay ? target.canvas.saveLayer(null, null) : target.canvas.save();
        try {
            step.invoke(target);
        } finally {
            // Restoring in finally brings the canvas back to its earlier state even when the step
            // throws.
            target.canvas.restoreToCount(save);
        }
    }
}
