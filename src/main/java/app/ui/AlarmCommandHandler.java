/*
 * Holds one volatile int, read and written across threads; the private constructor allows no
 * instances.
 */
package app.ui;

// Static part of WorkManager's system-alarm CommandHandler: state is the count of commands in progress.
public final class AlarmCommandHandler {
    public static volatile int state;

    private AlarmCommandHandler() {
    }
}
