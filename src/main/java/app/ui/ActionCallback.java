/*
 * Routes a back press, or a direct onAction call, to one runnable.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

// A back-press callback (AndroidX OnBackPressedCallback) that runs an action; it starts switched off and is
// switched on while there is something for back to undo.
public final class ActionCallback extends OnBackPressedCallback {
    public final Runnable action;

    public ActionCallback(Runnable action) {
        // Starting disabled means back presses pass to other callbacks until setActive(true) is
        // called.
        super(false);
        this.action = action;
    }

    public void setActive(boolean active) {
        setEnabled(active);
    }

    public void onAction() { action.run(); }

    @Override
    public void handleOnBackPressed() {
        action.run();
    }
}
