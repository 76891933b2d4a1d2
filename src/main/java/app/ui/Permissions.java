/*
 * A static helper only, since the private constructor rules out instances; it reports whether
 * READ_CALENDAR is granted to the given context.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

// Runtime permission checks.
public final class Permissions {
    private Permissions() {
    }

    public static boolean hasCalendarPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
}
