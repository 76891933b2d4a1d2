/*
 * Picks a screen from the vertical distance of a finished drag of the large button.
 */
package app.ui;

import dralalio.launcher.ui.BaseActivity;

// Dragging the large button: up opens all apps, down opens the drawer.
public final class FabDragCallback {
    public final BaseActivity activity;

    public FabDragCallback(BaseActivity activity) {
        this.activity = activity;
    }

    public final void onDragFinished(float dy) {
        ScreenController controller = activity.screenController();
        // Screen y grows downward, so a negative dy is an upward drag; dy = 0 counts as down and
        // opens the drawer.
        if (dy < 0) {
            controller.showScreen(controller.allAppsScreen());
        } else {
            controller.openDrawer(true);
        }
    }
}
