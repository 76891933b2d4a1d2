package app.ui;

/** Marker for types that can be dispatched. */
public interface Dispatchable {
}
