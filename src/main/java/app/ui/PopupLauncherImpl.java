/*
 * Returns false when no controller has registered itself yet; otherwise it shows the menu and
 * returns true.
 */
package app.ui;

import android.view.View;

// Opens the popup through the controller of the current home activity.
public final class PopupLauncherImpl implements PopupLauncher {
    public PopupController controller;

    public final boolean show(View anchor, PopupSource source) {
        if (controller == null) {
            return false;
        }
        controller.show(anchor, source);
        return true;
    }
}
