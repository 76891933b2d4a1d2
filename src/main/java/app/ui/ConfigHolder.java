package app.ui;

// The widget host holder as injected (AppWidgetHolder implements it).
public interface ConfigHolder {
}
