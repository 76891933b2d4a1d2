package app.ui;

/**
 * Holds only a reference to its owning LogoFlowController.
 */
public final class StateHolder {
    public final LogoFlowController owner;
    // The current state; a widget added now records it (see WidgetInfo).
    public volatile Object state;
    // Set by StateNotifier under this holder's lock; listeners run after it is released.
    public boolean dirty;
    public final java.util.List<Runnable> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void notifyListeners() { for (Runnable listener : listeners) listener.run(); }

    public StateHolder(LogoFlowController logoFlowController) {
        this.owner = logoFlowController;
    }
}
