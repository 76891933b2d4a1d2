/*
 * Wraps one Context and compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED; any
 * other answer, denied included, gives false. PermissionJob reads the context back from here.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

// Answers whether the app holds a runtime permission.
public class PermissionInspector {
    public final Context context;

    public PermissionInspector(Context context) {
        this.context = context;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
