/*
 * Reads the system clock on every call, and being open, it can be subclassed.
 */
package app.ui;

// The time source as injected: the current wall-clock time in milliseconds.
public class Clock {
    public long getMillis() {
        return System.currentTimeMillis();
    }
}
