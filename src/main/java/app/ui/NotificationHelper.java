/*
 * Holds only the Context passed to its constructor.
 */
package app.ui;

import android.content.Context;

// Posts the app's notifications.
public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
