/*
 * Shrinks a drawable about its centre by insetting each side by (1 - scale)/2 of the bounds. For
 * example, scale 0.6 insets 20 percent per side and leaves the middle 60 percent.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

// A drawable drawn at a fraction of its bounds, centred (an even inset on every side).
public final class ScaledDrawable extends InsetDrawable {
    public final float scale;

    public ScaledDrawable(Drawable drawable, float scale) {
        super(drawable, (1f - scale) / 2f);
        this.scale = scale;
    }
}
