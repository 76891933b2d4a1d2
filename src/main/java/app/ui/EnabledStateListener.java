/*
 * Callback interface with one method, which is told the new enabled flag.
 */
package app.ui;

// Receives a change of the shared enabled state.
public interface EnabledStateListener {
    void setEnabledState(boolean enabled);
}
