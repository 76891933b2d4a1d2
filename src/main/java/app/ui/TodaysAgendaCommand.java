/*
 * A secret command that lists today's calendar instances as "time  title" lines and shows them in
 * one text view.
 */
package app.ui;

// Shows today's calendar events from the system calendar.
public final class TodaysAgendaCommand extends SecretCommand {
    public TodaysAgendaCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // Uses the default time zone and locale, so "today" is the device's local day.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        // Midnight at the start of today.
        long start = day.getTimeInMillis();
        // Adding one calendar day, rather than 24 hours, keeps the end at the next midnight on
        // daylight-saving days that last 23 or 25 hours.
        day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        long end = day.getTimeInMillis();
        StringBuilder text = new StringBuilder();
        // Instances.query expands recurring events into single instances that overlap [start,
        // end]; column 0 is TITLE and column 1 is BEGIN. A null cursor is allowed by
        // try-with-resources.
        try (android.database.Cursor cursor = android.provider.CalendarContract.Instances.query(
                handler.context.getContentResolver(),
                new String[]{android.provider.CalendarContract.Instances.TITLE, android.provider.CalendarContract.Instances.BEGIN},
                start, end)) {
            // Short time style in the default locale, for example "9:30 AM".
            java.text.DateFormat format = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT);
            while (cursor != null && cursor.moveToNext()) {
                // An event that began yesterday and runs into today shows yesterday's begin time,
                // with no date.
                text.append(format.format(new java.util.Date(cursor.getLong(1)))).append("  ").append(cursor.getString(0)).append('\n');
            }
        } catch (SecurityException e) {
            text.append("Calendar permission not granted");
        }
        // trim removes the final newline; "No events" appears only when no rows were read and no
        // permission message was written.
        showText("Today's agenda", text.length() == 0 ? "No events" : text.toString().trim());
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // A fresh command with the same handler, bound to the new completion.
        return new TodaysAgendaCommand(handler, completion);
    }
}
