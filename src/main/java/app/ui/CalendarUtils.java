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
}
