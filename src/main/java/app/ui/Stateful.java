package app.ui;

/** Marker for types that carry state. */
public interface Stateful {
}
