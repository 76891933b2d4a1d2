/*
 * Reports whether a HeldState is present and returns it.
 */
package app.ui;

public interface StateHolder2 {
    boolean hasState();

    HeldState getState();
}
