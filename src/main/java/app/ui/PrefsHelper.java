package app.ui;

// The preference helper as injected; the factories use nothing of it but its type.
public interface PrefsHelper {
}
