package app.ui;

/**
 * Empty class with no members.
 */
public final class Placeholder4 {
    public Placeholder4() {
    }
}
