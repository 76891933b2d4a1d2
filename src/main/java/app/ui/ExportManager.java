package app.ui;

// Exports and imports the launcher's data, as injected.
public interface ExportManager {
}
