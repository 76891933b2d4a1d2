/*
 * Bundles the screen stack controller, host holder and screen tracker, fixed at construction, so
 * they can be handed on as one object.
 */
package app.ui;

// The screen parts ServiceFactory2 builds as one single: the screen stack, the host state and the
// screen tracker.
public final class ScreenModule {
    public final ScreenStackController screenStackController;
    public final HostHolder hostHolder;
    public final ScreenTracker screenTracker;

    public ScreenModule(ScreenStackController screenStackController, HostHolder hostHolder, ScreenTracker screenTracker) {
        this.screenStackController = screenStackController;
        this.hostHolder = hostHolder;
        this.screenTracker = screenTracker;
    }
}
