package app.ui;

// A change of the data a deferred list screen is computed from.
public interface SourceChange {
}
