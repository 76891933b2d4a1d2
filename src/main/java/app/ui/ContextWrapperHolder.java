/*
 * Stores one context in a final field; the class is not final and can be extended.
 */
package app.ui;

import android.content.Context;

// Carries the context whose application context ProviderTask tag 19 wraps.
public class ContextWrapperHolder {
    public final Context context;

    public ContextWrapperHolder(Context context) {
        this.context = context;
    }
}
