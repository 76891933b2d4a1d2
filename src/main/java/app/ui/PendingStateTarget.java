/*
 * A single callback; the int state arrives when the deferred moment comes.
 */
package app.ui;

// Takes a state that was put off until a later frame.
public interface PendingStateTarget {
    void applyState(int state);
}
