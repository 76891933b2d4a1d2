/*
 * Keeps the context passed in and exposes it as a final field.
 */
package app.ui;

import android.content.Context;

// Hands out the application context.
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
