/*
 * Value holder for a drawable, a visibility flag and a window number, with equality and hashing
 * over all three fields.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class DrawableEntry extends EntryBase {
    public final Drawable drawable;
    public final boolean visible;
    public final int window;

    public DrawableEntry(Drawable drawable, boolean visible, int window) {
        this.drawable = drawable;
        this.visible = visible;
        this.window = window;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableEntry)) {
            return false;
        }
        DrawableEntry drawableEntry = (DrawableEntry) obj;
        if (CoroutineLauncher2.areEqual(this.drawable, drawableEntry.drawable) && this.visible == drawableEntry.visible && this.window == drawableEntry.window) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Drawable drawable2 = this.drawable;
        // Combines the fields as (drawable hash * 31 + flag) * 31 + hashValue(window), where 1231
        // and 1237 are the values Boolean.hashCode gives for true and false.
        return PreferenceWriter.hashValue(this.window) + (((drawable2.hashCode() * 31) + (this.visible ? 1231 : 1237)) * 31);
    }
}
