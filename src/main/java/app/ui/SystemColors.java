/*
 * Each method reads one system accent color resource through the context. Devices below Android 12
 * lack these resources, so callers must check the SDK level first.
 */
package app.ui;

import android.content.Context;

// The system's Material You accent colors (Android 12+).
public final class SystemColors {
    private SystemColors() {
    }

    public static int primary(Context context) {
        return context.getColor(android.R.color.system_accent1_500);
    }

    public static int secondary(Context context) {
        return context.getColor(android.R.color.system_accent2_500);
    }

    public static int tertiary(Context context) {
        return context.getColor(android.R.color.system_accent3_500);
    }
}
