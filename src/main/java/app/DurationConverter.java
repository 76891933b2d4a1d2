/*
 * Static helpers with no instances.
 */
package app;

import java.util.concurrent.TimeUnit;

// Converts durations kept in milliseconds.
public final class DurationConverter {
    // Milliseconds in a second.
    public static final int factor = 1000;

    private DurationConverter() {
    }

    // The duration in unit, with its fraction.
    public static double convert(long millis, TimeUnit unit) {
        // The divisor is the number of milliseconds in one unit: 90000 ms in MINUTES is 90000 /
        // 60000 = 1.5.
        return (double) millis / TimeUnit.MILLISECONDS.convert(1, unit);
    }
}
