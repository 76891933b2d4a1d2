/*
 * Static no-op; init may be called any number of times with no effect.
 */
package app;

// Set-up for the platform text spans, which need none.
public final class SpanHelper {
    private SpanHelper() {
    }

    public static void init() {
    }
}
