/*
 * Called once for each tile, with the PackageTileViewModel to update.
 */
package app.ui;

// Applies the dock's state to the package tiles attached to it.
public interface DockStateApplier {
    void apply(PackageTileViewModel tile);
}
