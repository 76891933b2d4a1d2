/*
 * Keeps one Context, given at construction, in a public final field for later reads.
 */
package app.ui;

import android.content.Context;

// Holds the application-context wrapper built lazily by ProviderTask tag 19.
public final class ApplicationContextHolder {
    public final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context;
    }
}
