/*
 * Only carries the launcher to PopupController, which registers itself on it.
 */
package app.ui;

// What the popup controller needs: the launcher that opens popups through it.
public final class PopupModule {
    public final PopupLauncherImpl launcher;

    public PopupModule(PopupLauncherImpl launcher) {
        this.launcher = launcher;
    }
}
