package app.ui;

// Wraps a text view's transformation method and input filters (AppUtils).
public interface TextTransformHelper {
}
