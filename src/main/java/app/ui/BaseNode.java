package app.ui;

/** Marker for node types. */
public interface BaseNode {
}
