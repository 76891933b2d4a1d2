/*
 * Pairs the wall-clock start in milliseconds with a fresh event logger.
 */
package app;

// Start time of the process's startup and the log of its events.
public final class StartupTiming {
    public final long startTime;
    public final StartupLogger logger = new StartupLogger();

    public StartupTiming(long startTime) {
        this.startTime = startTime;
    }
}
