/*
 * Adapter base for lazily loaded sections; subclasses implement load and keep state, which starts
 * at 0.
 */
package app.ui;

// A horizontal list section whose items load on first show: state 0 not loaded, 1 loading, 2 loaded.
public abstract class ExpandableSection extends ItemAdapter {
    public int state;

    public int getState() {
        return state;
    }

    // Loads the section's items into the adapter; a suspend call.
    public abstract Object load(ResultListener2 continuation);
}
