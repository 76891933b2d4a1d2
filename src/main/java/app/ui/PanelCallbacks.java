/*
 * Two callbacks, each given the BasePanel concerned.
 */
package app.ui;

// Told when a panel is bound to its host and when it asks to be closed.
public interface PanelCallbacks {
    void onPanelBound(BasePanel panel);

    void onPanelDismissed(BasePanel panel);
}
