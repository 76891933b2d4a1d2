/*
 * Static helper for checking whether a timestamp has expired.
 */
package app.ui;

public final class TimeUtils {
    private TimeUtils() {}

    // True when now lies within window milliseconds after since.
    public static boolean isWithin(long since, long window, long now) {
        // With since 1000 and window 500, now 1499 is within; 1500 and 999 are not.
        return now >= since && now - since < window;
    }
}
