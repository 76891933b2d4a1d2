package app.ui;

/** Marker for values whose toString already describes them. */
public interface Described {
}
