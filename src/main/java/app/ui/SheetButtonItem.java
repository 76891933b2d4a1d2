/*
 * A SheetEntry whose layout id comes from the caller instead of being fixed, so one class backs
 * every kind of sheet button.
 */
package app.ui;

// A button of a sheet (positive or negative, by its layout); action gets the clicked view.
public final class SheetButtonItem extends SheetEntry {
    public final CharSequence text;
    public final int layoutId;
    public final Action action;

    public SheetButtonItem(CharSequence text, int position, int layoutId, Action action) {
        super(position);
        this.text = text;
        this.layoutId = layoutId;
        this.action = action;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
