package app.ui;

/**
 * Member-less marker interface; it only tags implementing types.
 */
public interface EmptyMarker {
}
