/*
 * Called once per pick with the chosen DialogAction2.
 */
package app.ui;

// Receives the action the user picked.
public interface SelectionSink {
    void select(DialogAction2 action);
}
