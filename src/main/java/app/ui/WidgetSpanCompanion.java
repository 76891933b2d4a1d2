package app.ui;

// Companion object of WidgetSpan.
public final class WidgetSpanCompanion {
}
