/*
 * Builds a themed icon bitmap in layers on one canvas. The scaled icon is drawn first, the mask
 * then clears parts of it, a back is slid behind it, and the front is drawn on top. Image names
 * resolve through the icon pack, and a layer whose image is missing is skipped. A new bitmap is
 * allocated for each call.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

// Themes an app icon the pack does not draw: the icon scaled by scale, cut by the pack's mask
// (iconmask), over one of its backs (iconback) and under its front (iconupon).
public final class IconComposer {
    public final IconPackSource iconPack;
    public final List<String> backImages;
    public final String frontImage;
    public final String maskImage;
    public final float scale;

    public IconComposer(IconPackSource iconPack, List<String> backImages, String frontImage, String maskImage, float scale) {
        this.iconPack = iconPack;
        this.backImages = backImages;
        this.frontImage = frontImage;
        this.maskImage = maskImage;
        this.scale = scale;
    }

    // A pack without backs leaves unknown icons as they are.
    public boolean canCompose() {
        // Only the presence of backs decides this; the mask and front may still be absent.
        return !backImages.isEmpty();
    }

    // The themed icon of size px; key picks the back; null when the pack has no backs.
    public Drawable compose(Drawable icon, int size, Object key) {
        // A null icon or a non-positive size also gives null rather than an empty bitmap.
        if (!canCompose() || icon == null || size <= 0) {
            return null;
        }
        Resources resources = iconPack.resources;
        // floorMod keeps the index non-negative even for a negative hashCode. For example, hash -7
        // with 3 backs picks index 2, and a null key always picks the first back.
        Drawable back = load(backImages.get(Math.floorMod(key == null ? 0 : key.hashCode(), backImages.size())));
        Drawable mask = load(maskImage);
        Drawable front = load(frontImage);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The icon is shrunk evenly on every side. For example, size 192 and scale 0.8 give
        // round(19.2) = 19, so the bounds are 19..173. A scale above 1 gives a negative inset and
        // draws past the edges.
        int inset = Math.round(size * (1f - scale) / 2f);
        icon.setBounds(inset, inset, size - inset, size - inset);
        icon.draw(canvas);
        if (mask != null) {
            Bitmap maskBitmap = render(mask, size);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // DST_OUT clears the icon wherever the mask is opaque and keeps it where the mask is
            // transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(maskBitmap, 0f, 0f, paint);
        }
        if (back != null) {
            Bitmap backBitmap = render(back, size);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // DST_OVER paints the back only beneath what is already there, so it shows through the
            // transparent areas around the icon and the cut-outs made by the mask.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            canvas.drawBitmap(backBitmap, 0f, 0f, paint);
        }
        if (front != null) {
            front.setBounds(0, 0, size, size);
            // The front is drawn last, so it covers the icon and the back.
            front.draw(canvas);
        }
        // Wrapping with the pack's resources gives the drawable that density.
        return new BitmapDrawable(resources, result);
    }

    private Drawable load(String name) {
        // A null or empty name means the pack has no such layer. The null checks in compose then
        // skip it.
        if (name == null || name.isEmpty()) {
            return null;
        }
        return iconPack.drawable(name);
    }

    /**
     * Draws the drawable into a new transparent bitmap of the full icon size, so it can be blended
     * with a transfer mode.
     */
    private static Bitmap render(Drawable drawable, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }
}
