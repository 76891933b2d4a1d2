/*
 * Screen observer that reports whether it is enabled and is told when it is attached.
 */
package app.ui;

// A screen observer that is attached to each new screen; it must be enabled when a switch happens.
public interface ScreenChild extends ScreenObserver {
    boolean isEnabled();

    void onAttach();
}
