package app.ui;

// The widgets' preferences as injected; the factories use nothing of it but its type.
public interface WidgetPrefs {
}
