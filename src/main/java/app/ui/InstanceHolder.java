/*
 * Immutable box for one object, set once at construction.
 */
package app.ui;

/** Holds one lazily made shared instance. */
public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
