/*
 * Cannot be instantiated; getSystemService passes straight through to ContextCompat, so its result
 * may be null when no service matches the class.
 */
package app.ui;

import android.content.Context;

// AndroidX ContextCompat's system-service lookup.
public final class ContextServices {
    private ContextServices() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return androidx.core.content.ContextCompat.getSystemService(context, serviceClass);
    }
}
