/*
 * Opens this app's background-data (Data Saver) settings page. If no activity handles that, it
 * opens the general data usage settings instead, and if that is missing too, it does nothing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

// Opens the system's Data Saver settings for this app, falling back to the general data usage page.
public final class CallbackImpl implements Callback2 {
    public final Context context;

    public CallbackImpl(Context context) {
        this.context = context;
    }

    public void handle() {
        // The package: URI names this app, so the settings screen opens on its entry.
        Intent intent = new Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK is needed because the context may not be an Activity, and startActivity outside
        // an Activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent fallback = new Intent(Settings.ACTION_DATA_USAGE_SETTINGS);
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(fallback);
            } catch (ActivityNotFoundException ignored) {
                // No settings screen for data usage on this device.
            }
        }
    }
}
