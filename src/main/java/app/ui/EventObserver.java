package app.ui;

// Something told about events; SheetObserver marks the sheets' observers with it.
public interface EventObserver {
}
