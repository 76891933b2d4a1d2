/*
 * Defines the callbacks for home state events. Every method defaults to doing nothing, so an
 * implementer overrides only the events it needs.
 */
package app.ui;

// Receives the home state's events (IME height, layout, top padding, dark mode).
public interface HomeStateListener {
    default void onImeHeightChanged(HomeStateImpl state) {}

    default void onHomeStateChanged(HomeStateImpl state) {}

    default void onTopPaddingChanged() {}

    default void onDarkModeChanged() {}
}
