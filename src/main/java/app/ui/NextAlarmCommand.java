/*
 * Reads the system's next alarm clock once and shows it through showText: the trigger time in the
 * default locale's date and time format, and the package that created its show intent.
 */
package app.ui;

// Shows the next alarm clock the system knows of, and the app that set it.
public final class NextAlarmCommand extends SecretCommand {
    public NextAlarmCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        android.app.AlarmManager alarmManager = handler.context.getSystemService(android.app.AlarmManager.class);
        android.app.AlarmManager.AlarmClockInfo next = alarmManager != null ? alarmManager.getNextAlarmClock() : null;
        String text;
        // A missing AlarmManager and no scheduled alarm both give "none". An alarm without a show
        // intent reports its creator as "unknown".
        if (next == null) {
            text = "none";
        } else {
            android.app.PendingIntent show = next.getShowIntent();
            text = java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(next.getTriggerTime()))
                    + "\nSet by: " + (show != null ? show.getCreatorPackage() : "unknown");
        }
        showText("Next alarm", text);
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new NextAlarmCommand(handler, completion);
    }
}
