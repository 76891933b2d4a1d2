/*
 * Spends scroll distance on undoing the band's stretch first, returning how much it used so the
 * caller can scroll the list with the rest.
 */
package app.ui;

import dralalio.launcher.ui.RubberBandLayout;

// Lets the list's layout manager relax its stretched rubber band layout before the list itself scrolls back.
public final class RubberBandCallback {
    public final RubberBandLayout layout;

    public RubberBandCallback(RubberBandLayout layout) {
        this.layout = layout;
    }

    // Takes as much of a scroll by delta as pulls the band back towards rest, and returns the part it took.
    public final int relax(int delta, boolean horizontal) {
        float stretch = horizontal ? layout.getTranslationX() : layout.getTranslationY();
        // Nothing is taken when the band is at rest, when the scroll is zero, or when the scroll's
        // sign differs from the stretch's.
        if (stretch == 0.0f || delta == 0 || (delta > 0) != (stretch > 0.0f)) {
            return 0;
        }
        // For example, stretch 10.4 with delta 30 takes ceil(10.4) = 11 and snaps the band to 0,
        // while delta 5 takes 5 and leaves 5.4. Likewise, stretch -3.2 with delta -10 takes -4.
        int taken = delta > 0 ? Math.min(delta, (int) Math.ceil(stretch)) : Math.max(delta, (int) Math.floor(stretch));
        // Cancelling first stops a running spring-back animation from overwriting the new
        // translation.
        layout.animate().cancel();
        if (horizontal) {
            layout.setTranslationX(Math.abs(taken) >= Math.abs(stretch) ? 0.0f : stretch - taken);
        } else {
            layout.setTranslationY(Math.abs(taken) >= Math.abs(stretch) ? 0.0f : stretch - taken);
        }
        return taken;
    }
}
