/*
 * Holder of one bitmap fixed at construction, with no drawing code of its own.
 */
package app;

import android.graphics.Bitmap;

// A texture bitmap drawn tinted as an icon's background layer.
public class BitmapSource {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
