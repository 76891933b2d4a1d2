/*
 * Static helpers that put a calendar at midnight, in local or UTC time.
 */
package app.ui;

import java.util.Calendar;

/** Calendar helpers. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Sets the time of day to midnight, keeping the date. */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Today at midnight, in UTC (the calendar picker's dates are UTC). */
    public static Calendar getYears() {
        // clear() zeroes every field, so only the local year, month and day survive. For example,
        // at 22:00 local time on 5 March in UTC−5, it is already 03:00 on 6 March in UTC, yet the
        // result is 5 March 00:00 UTC.
        Calendar today = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        Calendar local = Calendar.getInstance();
        today.clear();
        today.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
