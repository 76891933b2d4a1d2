/*
 * Bundles the context with an untyped text source; both are fixed at construction.
 */
package app.ui;

import android.content.Context;

// Context and text source used to build section label texts.
public final class SectionTextHelper {
    public final Context context;
    public final Object textSource;

    public SectionTextHelper(Context context, Object textSource) {
        this.context = context;
        this.textSource = textSource;
    }
}
