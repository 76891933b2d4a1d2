/*
 * Static access to the system clock, in milliseconds since the epoch.
 */
package app.ui;

// The clock the location updates read; currentTimeMillis is the wall clock.
public final class TimeProvider {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
