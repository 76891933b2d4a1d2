/*
 * Forwards every Context call to the context passed in, adding no behaviour of its own.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

// Context wrapper over the application context (ProviderTask tag 19).
public final class ApplicationContextWrapper extends ContextWrapper {
    public ApplicationContextWrapper(Context applicationContext) {
        super(applicationContext);
    }
}
