package app.ui;

/** Base of dispatchers; keeps the parent it was created under (may be null). */
public abstract class DispatcherBase {
    /**
     * Fixed at construction; subclasses can read it but cannot replace it.
     */
    public final Object parent;

    protected DispatcherBase(Object parent) {
        this.parent = parent;
    }
}
