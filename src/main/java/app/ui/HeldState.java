package app.ui;

/** Marker for a state held by a StateHolder2. */
public interface HeldState {
}
