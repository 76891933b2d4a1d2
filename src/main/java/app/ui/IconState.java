/*
 * Holds one integer state, fixed at construction and never changed afterwards.
 */
package app.ui;

/** The state an animated icon ends in (1: at rest). */
public final class IconState {
    public final int state;

    public IconState(int state) {
        this.state = state;
    }
}
