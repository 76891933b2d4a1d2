package app.ui;

// Something that follows the system's next alarm clock.
public interface AlarmListener {
}
