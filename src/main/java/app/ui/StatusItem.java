/*
 * A sortable row keyed on its text, whose content is compared by status alone. Two rows with equal
 * text are the same item, so a status change updates that row in place, while different text makes
 * it a different row.
 */
package app.ui;

import dralalio.launcher.R;

// A status row of the rating screen: a text and whether that check is done, informational or pending.
public final class StatusItem implements SortableItem2 {
    /**
     * Inside StatusItem this nested enum shadows the package-level Status class.
     */
    public enum Status {
        DONE,
        INFO,
        PENDING
    }

    public final CharSequence text;
    public final Status status;

    public StatusItem(CharSequence text, Status status) {
        this.text = text;
        this.status = status;
    }

    // Rows keep the order they were added in, ahead of an overall score row.
    @Override
    public int compareTo(Object other) {
        // Only an OverallScoreItem is ranked; every other pair compares as equal.
        return other instanceof OverallScoreItem ? -1 : 0;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof StatusItem && CoroutineLauncher2.areEqual(text, ((StatusItem) other).text);
    }

    @Override
    public boolean hasSameContent(Object other) {
        // Text is not compared here, because isSameItem has already matched it.
        return other instanceof StatusItem && ((StatusItem) other).status == status;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rating_status_row;
    }
}
