/*
 * Only keys are weak; a value that points back at its view keeps the entry alive.
 */
package app.ui;

import java.util.WeakHashMap;

/** Per-view data kept without holding the views alive. */
public final class ViewWeakMaps {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewWeakMaps() {
    }
}
