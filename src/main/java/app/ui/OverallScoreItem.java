/*
 * The rating screen's overall row as a sortable list item: any two overall rows are the same item,
 * and their content matches only with the same Drawable instance, the same colour and equal score
 * text.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

// The rating screen's overall row: five rating icons, then the score text in its colour.
public final class OverallScoreItem implements SortableItem2 {
    public final Drawable ratingIcon;
    public final CharSequence scoreText;
    public final int color;

    public OverallScoreItem(Drawable ratingIcon, CharSequence scoreText, int color) {
        this.ratingIcon = ratingIcon;
        this.scoreText = scoreText;
        this.color = color;
    }

    // The overall row comes after every status row.
    @Override
    public int compareTo(Object other) {
        return other instanceof OverallScoreItem ? 0 : 1;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof OverallScoreItem;
    }

    @Override
    public boolean hasSameContent(Object other) {
        // Precondition: other is an OverallScoreItem, else this cast throws ClassCastException.
        OverallScoreItem item = (OverallScoreItem) other;
        // Drawables are compared by identity, not by equality.
        return item.ratingIcon == ratingIcon && item.color == color && CoroutineLauncher2.areEqual(item.scoreText, scoreText);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rating_overall_row;
    }
}
