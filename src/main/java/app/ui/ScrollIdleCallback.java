/*
 * A single callback, called when a list stops scrolling.
 */
package app.ui;

// Told when a list comes to rest after scrolling.
public interface ScrollIdleCallback {
    void onIdle();
}
