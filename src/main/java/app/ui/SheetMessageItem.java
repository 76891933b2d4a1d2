/*
 * A SheetEntry that carries text, a selectable flag and a caller-chosen layout id, which
 * getLayoutId returns unchanged.
 */
package app.ui;

// A text element of a sheet (message or subheader, by its layout).
public final class SheetMessageItem extends SheetEntry {
    public final CharSequence text;
    public final boolean selectable;
    public final int layoutId;

    public SheetMessageItem(CharSequence text, boolean selectable, int position, int layoutId) {
        super(position);
        this.text = text;
        this.selectable = selectable;
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
