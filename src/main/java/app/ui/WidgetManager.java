package app.ui;

// The home screen's app widgets; see WidgetManagerImpl.
public interface WidgetManager {
}
