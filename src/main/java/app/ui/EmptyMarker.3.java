package app.ui;

/**
 * Has no state or behavior; only its type matters.
 */
public final class EmptyMarker {
}
