/*
 * Checks the sun-time calculator at fixed instants. A mid-latitude place is day, state 0, between
 * its civil-twilight sunrise and sunset, and night, state 1, after them. At 80 degrees north the
 * sun stays on one side of the horizon all day, so the state alone tells polar night from polar
 * day, and -1 marks a time that doesn't occur.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import org.junit.Test;

public class SunTimesTest {
    private static final long SOLSTICE_NOON = Instant.parse("2024-06-21T12:00:00Z").toEpochMilli();

    @Test
    public void dayBetweenSunriseAndSunsetInLondon() {
        SunTimes sun = new SunTimes(1, 0, 0);
        sun.calculate(51.5, 0.0, SOLSTICE_NOON);
        assertEquals(0, sun.state);
        // Civil twilight (sun 6 degrees below the horizon): about 02:57 and 21:09 UTC on the longest day.
        assertTrue(Math.abs(sun.sunrise - Instant.parse("2024-06-21T02:57:00Z").toEpochMilli()) < 10 * 60_000);
        assertTrue(Math.abs(sun.sunset - Instant.parse("2024-06-21T21:09:00Z").toEpochMilli()) < 10 * 60_000);

        // 23:00 UTC is after the 21:09 sunset, so the state is night.
        sun.calculate(51.5, 0.0, Instant.parse("2024-06-21T23:00:00Z").toEpochMilli());
        assertEquals(1, sun.state);
    }

    @Test
    public void polarDayAndNightHaveNoTimes() {
        SunTimes sun = new SunTimes(0, 0, 0);
        sun.calculate(80.0, 0.0, Instant.parse("2024-12-21T12:00:00Z").toEpochMilli());
        assertEquals(1, sun.state);
        assertEquals(-1, sun.sunrise);
        assertEquals(-1, sun.sunset);

        sun.calculate(80.0, 0.0, SOLSTICE_NOON);
        assertEquals(0, sun.state);
        assertEquals(-1, sun.sunset);
    }
}
