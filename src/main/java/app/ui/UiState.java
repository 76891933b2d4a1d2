/*
 * Marker interface for screen states, with one shared starting value.
 */
package app.ui;

/** A state of a screen that StateViewModel publishes to its UI; initial is the state it starts in. */
public interface UiState {
    /**
     * An anonymous singleton, so it matches only itself by identity.
     */
    UiState initial = new UiState() {
        @Override
        public String toString() {
            // A readable name for logs, since the anonymous class has none.
            return "Initial";
        }
    };
}
