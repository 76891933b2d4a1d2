/*
 * Wraps a foreground-time total in millis.
 */
package app.ui;

// Total foreground time of apps over a range.
public final class UsageSummary {
    public final long totalMillis;

    public UsageSummary(long totalMillis) {
        this.totalMillis = totalMillis;
    }

    public static int minutesOf(long millis) {
        // Integer division truncates: 119999 ms gives 1 minute, and anything under 60000 gives 0.
        return (int) (millis / 60000L);
    }
}
