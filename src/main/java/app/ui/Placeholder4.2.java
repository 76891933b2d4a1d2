package app.ui;

/**
 * Holds no state and does nothing beyond construction.
 */
public final class Placeholder4 {
    public Placeholder4() {
    }
}
