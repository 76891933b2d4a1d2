/*
 * Immutable holder that pairs a drawable with a selection state, an integer width and a name, all
 * fixed at construction.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class DrawableInfo {
    public final Drawable drawable;
    public final boolean selected;
    public final int width;
    public final String name;
    
    public DrawableInfo(final Drawable drawable, final boolean selected, final int width, final String name) {
        this.drawable = drawable;
        this.selected = selected;
        this.width = width;
        this.name = name;
    }
}
