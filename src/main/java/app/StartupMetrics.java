/*
 * Eager singleton: the JVM creates INSTANCE once, thread-safely, when the class initialises, and
 * that fixes the start time.
 */
package app;

// Process-wide startup measurements; timing starts when this is first used.
public final class StartupMetrics {
    private static final StartupMetrics INSTANCE = new StartupMetrics();

    public final StartupTiming timing = new StartupTiming(System.currentTimeMillis());

    private StartupMetrics() {
    }

    public static StartupMetrics getInstance() {
        return INSTANCE;
    }
}
