/*
 * One method, attach, which takes the DockStateApplier.
 */
package app.ui;

// The model behind a package tile; it is attached to the applier that keeps the dock state on it.
public interface PackageTileViewModel {
    void attach(DockStateApplier applier);
}
