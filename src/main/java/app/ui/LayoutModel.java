/*
 * Wraps one mutable State made at construction; getState always returns that same object, so a
 * change to enabled is seen by every holder.
 */
package app.ui;

// The home layout settings' model; its state holds the layout switch.
public final class LayoutModel {
    private final State state;

    public LayoutModel(boolean enabled) {
        this.state = new State(enabled);
    }

    public State getState() {
        return state;
    }

    // The layout switch's value.
    public static final class State {
        public boolean enabled;

        public State(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
