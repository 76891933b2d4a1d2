/*
 * Subclasses report the layout that renders them; position is fixed at construction.
 */
package app.ui;

// An element of a sheet's tile list; position is its index in the list when it was added.
public abstract class SheetEntry {
    public final int position;

    public SheetEntry(int position) {
        this.position = position;
    }

    public abstract int getLayoutId();
}
