/*
 * Reads the field's current text on each createRequest call and trims it at both ends, so "  cat "
 * gives "cat".
 */
package app.ui;

import android.widget.TextView;

// Turns the text of a search field into search requests (the trimmed query).
public final class SearchFieldSession {
    public final TextView field;

    public SearchFieldSession(TextView field) {
        this.field = field;
    }

    public final String createRequest() {
        return AnimatorAwaitKt.readText(field).trim();
    }
}
