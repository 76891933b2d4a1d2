/*
 * Keeps only the Context it was built with, in a public final field.
 */
package app.ui;

import android.content.Context;

// Copies text to the clipboard.
public final class ClipboardHelper {
    public final Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }
}
