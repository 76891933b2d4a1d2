package app.ui;

/** An action queued to run later. */
public abstract class ScheduledAction implements Runnable {
}
