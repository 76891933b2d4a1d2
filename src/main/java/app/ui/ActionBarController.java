/*
 * Keeps the injected flags service for action bar control.
 */
package app.ui;

// Controls the action bar from the remote flags.
public final class ActionBarController {
    public final ActionBarHelper flags;

    public ActionBarController(ActionBarHelper flags) {
        this.flags = flags;
    }
}
