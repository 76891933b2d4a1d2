/*
 * Pairs a base bitmap, kept by the superclass, with the overlay drawn over it. It also caches a
 * rounded mask along with the size that mask was built for, so a draw at a new size can tell the
 * cache is stale.
 */
package app.ui;

import android.graphics.Bitmap;

// The textures a generated icon is drawn from: the base bitmap (drawn tinted by DialogAction kind 3),
// the overlay drawn over it, and the rounded mask cached for the last icon size drawn (size 0 until
// the first draw).
public final class IconBitmap extends app.BitmapSource {
    public final Bitmap overlayBitmap;
    public int size;
    public RoundedMask shape;

    public IconBitmap(Bitmap bitmap, Bitmap overlayBitmap) {
        super(bitmap);
        this.overlayBitmap = overlayBitmap;
    }
}
