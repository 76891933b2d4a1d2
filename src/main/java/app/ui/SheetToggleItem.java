/*
 * An immutable tile whose refreshed flag comes from the constructor's checked argument.
 * asRefreshed returns a copy with every other field the same and refreshed set to true.
 */
package app.ui;

// A sheet tile with a title, optional subtitle and icon, and a selection indicator given by its layout; refreshed
// marks it checked (its builder's updateItems checks the tiles of a value).
public final class SheetToggleItem extends SheetEntry {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final DialogCallback icon;
    public final DialogCallback onClick;
    public final Object key;
    public final boolean refreshed;
    public final int layoutId;
    /**
     * Shared by reference, so copies made by asRefreshed point at the same flag.
     */
    public final ConstantFlag checkedState;
    public final boolean enabled;
    public final boolean showPopup;

    public SheetToggleItem(CharSequence title, CharSequence subtitle, DialogCallback icon, DialogCallback onClick, int position, Object key, boolean checked, int layoutId, ConstantFlag checkedState, boolean enabled, boolean showPopup) {
        super(position);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.key = key;
        // The checked argument is stored here.
        this.refreshed = checked;
        this.layoutId = layoutId;
        this.checkedState = checkedState;
        this.enabled = enabled;
        this.showPopup = showPopup;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    // The same tile checked, so that a later update pass leaves it alone.
    public SheetToggleItem asRefreshed() {
        // Calling this on a tile that is already refreshed still returns a new, equal tile rather
        // than this one.
        return new SheetToggleItem(title, subtitle, icon, onClick, position, key, true, layoutId, checkedState, enabled, showPopup);
    }
}
