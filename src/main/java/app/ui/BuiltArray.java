package app.ui;

/** Marker for what an ArrayBuilder builds. */
public interface BuiltArray {
}
