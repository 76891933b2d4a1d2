/*
 * Callers pass only the delay; the implementation decides how and where the follow-up refresh
 * runs.
 */
package app.ui;

// Runs a follow-up refresh after the given delay in milliseconds.
public interface RefreshScheduler {
    void schedule(long delayMillis);
}
