/*
 * Keeps only the context it is built with, in a public final field.
 */
package app.ui;

import android.content.Context;

// Carries the context the Play update manager is created from (ProviderTask tag 20).
public final class AppUpdateHelper {
    public final Context context;

    public AppUpdateHelper(Context context) {
        this.context = context;
    }
}
