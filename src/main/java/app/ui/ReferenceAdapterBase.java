/*
 * Both fields are set once by the subclass constructor and never change.
 */
package app.ui;

// Base for reference adapters: holds the target and the mode chosen at construction.
public abstract class ReferenceAdapterBase {
    public final ReferenceTarget target;
    public final ReferenceMode mode;

    protected ReferenceAdapterBase(ReferenceTarget target, ReferenceMode mode) {
        this.target = target;
        this.mode = mode;
    }
}
