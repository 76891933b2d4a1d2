package app.ui;

// Marks the object a flag provider resolves before reading its flag.
public interface FlagSource {
}
