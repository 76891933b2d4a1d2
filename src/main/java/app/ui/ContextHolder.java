/*
 * Stores one context in a final field and does nothing else with it.
 */
package app.ui;

import android.content.Context;

// Carries the context that a lazily built value needs.
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
