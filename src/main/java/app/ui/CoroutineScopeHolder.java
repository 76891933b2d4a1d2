/*
 * Tells the screen around the coin toss when a toss starts and when it ends.
 */
package app.ui;

// The screen around the FAB's coin toss: told on the main thread when a toss starts and when the coin has landed.
public interface CoroutineScopeHolder {
    void onTossStarted();

    void onTossEnded();
}
