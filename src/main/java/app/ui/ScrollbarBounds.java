/*
 * Immutable pair holding the given local and on-screen Rect objects themselves, not copies.
 */
package app.ui;

import android.graphics.Rect;

// Bounds of the fast-scroll bar: local (shifted to x = 0) and on screen.
public final class ScrollbarBounds {
    public final Rect local;
    public final Rect screen;

    public ScrollbarBounds(Rect local, Rect screen) {
        this.local = local;
        this.screen = screen;
    }
}
