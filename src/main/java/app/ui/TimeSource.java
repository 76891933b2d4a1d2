/*
 * Interface form of the clock, so callers can take any implementation.
 */
package app.ui;

// Wall-clock time in milliseconds.
public interface TimeSource {
    long currentTimeMillis();
}
