/*
 * Maps each home-state change to a grid step: IME height requests a new layout, top padding
 * reapplies insets, and dark mode only redraws.
 */
package app.ui;

// The home workspace of the app grid; follows the home state's layout changes.
public final class Workspace implements HomeStateListener {
    public final AppGrid appGrid;

    public Workspace(AppGrid appGrid) {
        this.appGrid = appGrid;
    }

    @Override
    public void onImeHeightChanged(HomeStateImpl state) {
        appGrid.recyclerView.requestLayout();
    }

    @Override
    public void onTopPaddingChanged() {
        appGrid.applyInsets();
    }

    @Override
    public void onDarkModeChanged() {
        appGrid.recyclerView.invalidate();
    }
}
