/*
 * Wraps one View in a final field, set once by the constructor, so listeners receive the row's
 * view as a single argument.
 */
package app.ui;

import android.view.View;

// A settings row as its listeners see it: the row's view (activities launched from it grow out of it).
public final class PreferenceItem {
    public final View view;

    public PreferenceItem(View view) {
        this.view = view;
    }
}
