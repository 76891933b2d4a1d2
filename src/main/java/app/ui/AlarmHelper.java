package app.ui;

// Schedules alarms, as injected.
public interface AlarmHelper {
}
