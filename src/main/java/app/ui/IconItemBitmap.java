/*
 * Wraps a rendered bitmap as a drawable, so it can be used wherever a Drawable is expected.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

// An item's icon rendered to a bitmap (what the icon source's loadIcon/render give), as a drawable.
public final class IconItemBitmap extends BitmapDrawable {
    public IconItemBitmap(Bitmap bitmap) {
        super(null, bitmap);
    }
}
