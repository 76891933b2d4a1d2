package app.ui;

// Posts notifications, as injected into TaskRunner.
public interface Notifier {
}
