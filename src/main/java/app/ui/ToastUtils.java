/*
 * Static helper that shows a toast whose text comes from a string resource.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

// Shows a short or long toast.
public final class ToastUtils {
    private ToastUtils() {
    }

    // The text comes from resources; the toast is made with appContext (the caller's context when null).
    public static void show(Context context, int textRes, Context appContext, int duration) {
        Context target = appContext != null ? appContext : context;
        // The string is always resolved through context, even when appContext is set, so the
        // caller's resources and locale decide the text.
        Toast.makeText(target, context.getString(textRes), duration).show();
    }
}
