package app.ui;

/**
 * Has no fields or methods; instances differ only by identity.
 */
public final class EmptyMarker {
}
