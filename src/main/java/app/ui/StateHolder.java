package app.ui;

/**
 * Holds only a reference to its owning LogoFlowController.
 */
public final class StateHolder {
    public final LogoFlowController owner;

    public StateHolder(LogoFlowController logoFlowController) {
        this.owner = logoFlowController;
    }
}
