/*
 * enabled is a compile-time constant, so checks against it fold away in Java callers.
 */
package app.ui;

/** Run-time switches; debug behaviour is off. */
public final class RuntimeFlags {
    public static final boolean enabled = false;

    private RuntimeFlags() {
    }
}
