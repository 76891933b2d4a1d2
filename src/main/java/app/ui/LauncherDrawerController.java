/*
 * Implemented on the drawer side; the scroll bar passes itself as view.
 */
package app.ui;

import dralalio.launcher.scrollbar.ScrollbarView;

// Drawer side of the fast scroller: told when a press on the bar ends.
public interface LauncherDrawerController {
    void onReleased(ScrollbarView view);
}
