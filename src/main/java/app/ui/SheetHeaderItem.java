/*
 * A diffable list item: any two headers count as the same item, and their content matches when
 * showIcon and the message text agree.
 */
package app.ui;

import dralalio.launcher.R;

// A sheet's header message; with showIcon the pro mark goes before it. text caches the built text.
public final class SheetHeaderItem implements SortableItem2 {
    public final CharSequence message;
    public final boolean showIcon;
    public CharSequence text;

    public SheetHeaderItem(CharSequence message, boolean showIcon) {
        this.message = message;
        this.showIcon = showIcon;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof SheetHeaderItem;
    }

    @Override
    public boolean hasSameContent(Object other) {
        if (!(other instanceof SheetHeaderItem)) {
            return false;
        }
        SheetHeaderItem item = (SheetHeaderItem) other;
        // Messages are compared as strings, so spans and styling are ignored and two null messages
        // match.
        return item.showIcon == showIcon && String.valueOf(item.message).equals(String.valueOf(message));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_sheet_header;
    }

    // A sheet has one header, kept first.
    @Override
    public int compareTo(Object other) {
        // Two headers compare as 0, and any other item sorts after the header.
        return other instanceof SheetHeaderItem ? 0 : -1;
    }
}
