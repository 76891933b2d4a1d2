/*
 * Immutable feature preview entry whose three fields are set once at construction.
 */
package app.ui;

import android.view.View;

// A feature preview entry: its label and description, and what a click on it does.
public final class PreviewHolder {
    public final CharSequence label;
    public final CharSequence description;
    /**
     * May be null; PreviewClickAction checks for null before calling it.
     */
    public final View.OnClickListener handler;

    public PreviewHolder(CharSequence label, CharSequence description, View.OnClickListener handler) {
        this.label = label;
        this.description = description;
        this.handler = handler;
    }
}
