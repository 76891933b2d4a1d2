/*
 * Base action holding a config and a delegate action, unwrapping wrapper actions so delegation
 * never forms a chain.
 */
package app.ui;

public abstract class DelegatingAction implements Action {
    public final ActionConfig config;
    public final Action delegate;

    public DelegatingAction(Action widgetUpdater, ActionConfig config) {
        this.config = config;
        // A wrapper's own delegate was already unwrapped by this constructor, so delegate is never
        // itself a DelegatingAction.
        this.delegate = (widgetUpdater instanceof DelegatingAction)
                ? ((DelegatingAction) widgetUpdater).delegate : widgetUpdater;
    }
}
