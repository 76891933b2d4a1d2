/*
 * Describes one row for diffing and sorting: the label identifies the row, and a different icon or
 * action object marks its content as changed.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

// A list row with a label and an icon that runs its action when clicked.
public final class ButtonItem implements SortableItem2 {
    public final CharSequence label;
    public final Drawable icon;
    public final Runnable action;

    public ButtonItem(CharSequence label, Drawable icon, Runnable action) {
        this.label = label;
        this.icon = icon;
        this.action = action;
    }

    // Rows keep the order they were added in, ahead of an overall score row.
    @Override
    public int compareTo(Object other) {
        // Returning 0 against every other row makes them all equal, so a stable sort keeps their
        // order and only an OverallScoreItem moves behind them.
        return other instanceof OverallScoreItem ? -1 : 0;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof ButtonItem && CoroutineLauncher2.areEqual(label, ((ButtonItem) other).label);
    }

    @Override
    public boolean hasSameContent(Object other) {
        // This compares references: a new Drawable or Runnable instance counts as changed even if
        // it draws or does the same thing.
        return other instanceof ButtonItem && ((ButtonItem) other).icon == icon && ((ButtonItem) other).action == action;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_button_row;
    }
}
