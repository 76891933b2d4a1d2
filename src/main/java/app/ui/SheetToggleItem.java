package app.ui;

// A sheet tile with a title, optional subtitle and a selection indicator given by its layout.
public final class SheetToggleItem extends SheetEntry {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final DialogCallback onClick;
    public final DialogCallback onLongClick;
    public final Object key;
    public final boolean disabled;
    public final int layoutId;
    public final ConstantFlag checkedState;
    public final boolean dimWhenDisabled;
    public final boolean showPopup;
    public boolean refreshed;

    public SheetToggleItem(CharSequence title, CharSequence subtitle, DialogCallback onClick, DialogCallback onLongClick, int position, Object key, boolean disabled, int layoutId, ConstantFlag checkedState, boolean dimWhenDisabled, boolean showPopup) {
        super(position);
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.key = key;
        this.disabled = disabled;
        this.layoutId = layoutId;
        this.checkedState = checkedState;
        this.dimWhenDisabled = dimWhenDisabled;
        this.showPopup = showPopup;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    // The same tile marked as refreshed, so that a later update pass leaves it alone.
    public SheetToggleItem asRefreshed() {
        SheetToggleItem copy = new SheetToggleItem(title, subtitle, onClick, onLongClick, position, key, disabled, layoutId, checkedState, dimWhenDisabled, showPopup);
        copy.refreshed = true;
        return copy;
    }
}
