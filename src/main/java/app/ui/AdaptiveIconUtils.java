/*
 * Thin wrappers over the platform adaptive-icon factories.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconUtils {
    /**
     * The first drawable becomes the background layer and the second the foreground, following
     * AdaptiveIconDrawable's argument order.
     */
    public static Drawable createAdaptiveDrawable(Drawable drawable, Drawable drawable2) {
        return new AdaptiveIconDrawable(drawable, drawable2);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}
