package app.ui;

/** Marker for types that can be reset. */
public interface Resettable {
}
