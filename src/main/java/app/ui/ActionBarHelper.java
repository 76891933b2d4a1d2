/*
 * Flags are refreshed on demand, forced or not, and read by key.
 */
package app.ui;

// The remote flags service as injected: refetches flags and reads one by key.
public interface ActionBarHelper {
    void refresh(boolean force);

    Object getFlag(String key);
}
