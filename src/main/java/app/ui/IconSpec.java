/*
 * Wraps a notification bitmap as a drawable; BitmapDrawable gets the bitmap with no Resources
 * passed.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

// A notification's bitmap (large icon or big picture) as a Drawable.
public final class IconSpec extends BitmapDrawable {
    public IconSpec(Bitmap bitmap) {
        super(null, bitmap);
    }
}
