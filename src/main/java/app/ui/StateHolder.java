package app.ui;

/**
 * Holds only a reference to its owning LogoFlowController.
 */
public final class StateHolder {
    public final LogoFlowController owner;
    // The current state; a widget added now records it (see WidgetInfo).
    public volatile Object state;

    public StateHolder(LogoFlowController logoFlowController) {
        this.owner = logoFlowController;
    }
}
