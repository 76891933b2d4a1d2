/*
 * Reports whether a Context is backed by device-protected storage, through
 * Context.isDeviceProtectedStorage.
 */
package app.ui;

import android.content.Context;

public abstract class StorageUtils {

    public static boolean isDeviceProtected(Context context) {
        boolean isDeviceProtected = context.isDeviceProtectedStorage();
        return isDeviceProtected;
    }

}
