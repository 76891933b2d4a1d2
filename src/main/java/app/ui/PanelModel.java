/*
 * The navigator is fixed; pendingRefresh starts false and is a plain, unsynchronized mutable flag.
 */
package app.ui;

// What an item panel shows (its navigator) and whether a refresh waits for the panel to be bound.
public final class PanelModel {
    public final ItemNavigator navigator;
    public boolean pendingRefresh;

    public PanelModel(ItemNavigator navigator) {
        this.navigator = navigator;
    }
}
