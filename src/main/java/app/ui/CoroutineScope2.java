package app.ui;

// The widget holder service as injected (AppWidgetHolder implements it).
public interface CoroutineScope2 {
}
