package app.ui;

// The widgets repository FlagConfig hands on; the files use it only as a registered dependency.
public final class WidgetRepository {
}
