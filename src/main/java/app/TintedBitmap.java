/*
 * A plain holder of the texture bitmap; it does no drawing itself.
 */
package app;

import android.graphics.Bitmap;

// A texture bitmap drawn tinted on top of an icon.
public class TintedBitmap {
    public final Bitmap bitmap;

    public TintedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
