/*
 * A compile-time constant that gates debug-only code; the private constructor blocks instances.
 */
package app.ui;

/** Debug switches; off. */
public final class DebugFlags {
    public static final boolean ENABLED = false;

    private DebugFlags() {
    }
}
