/*
 * Returns milliseconds since the Unix epoch; the value can jump if the device clock is changed.
 */
package app.ui;

// The device's wall clock, as the time source components are given.
public final class SystemClockSource implements ClockSource, TimeSource {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
