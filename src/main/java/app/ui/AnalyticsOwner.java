/*
 * Pairs a recorder slot that can be replaced with a fixed clock; AnalyticsTask reads that clock
 * for its timestamps.
 */
package app.ui;

// Holds the analytics recorder that queued analytics tasks log into; null until it is set up.
public class AnalyticsOwner {
    public AnalyticsRecorder analytics;
    public final Clock clock;

    public AnalyticsOwner(Clock clock) {
        this.clock = clock;
    }
}
