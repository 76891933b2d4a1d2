/*
 * A single boolean query that callers check before they offer a feature.
 */
package app.ui;

// Says whether a feature is available.
public interface SettingsGate {
    boolean isAvailable();
}
