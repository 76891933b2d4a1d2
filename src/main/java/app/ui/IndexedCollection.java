/*
 * Read-only indexed access: a count and a lookup by position.
 */
package app.ui;

/** A collection read by index. */
public interface IndexedCollection {
    int count();

    Object get(int index);
}
