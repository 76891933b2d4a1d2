/*
 * A stateless helper. The instanceof test also turns away null, and each event is stamped with the
 * current wall-clock time.
 */
package app.ui;

// Records a named settings event with the analytics service a screen was given; a service that is not an
// EventLogger (or none) records nothing.
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Object analytics, String event) {
        if (analytics instanceof EventLogger) {
            ((EventLogger) analytics).logEvent(System.currentTimeMillis(), null, event, null);
        }
    }
}
