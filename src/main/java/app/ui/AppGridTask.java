/*
 * A Runnable that resets the grid to its top for one kind, and for any other kind reloads the
 * grid's pinned shortcuts and sections.
 */
package app.ui;

// Work posted to the app grid's list: kind 11 resets the grid to its top.
public final class AppGridTask implements Runnable {
    public final int kind;
    public final AppGrid appGrid;

    public AppGridTask(int kind, AppGrid appGrid) {
        this.kind = kind;
        this.appGrid = appGrid;
    }

    @Override
    public void run() {
        if (kind == 11) {
            appGrid.reset();
        } else {
            appGrid.onItemsChanged();
        }
    }
}
