/*
 * A dialog callback that builds a package-scoped settings intent for the current app and starts it
 * through the activity-scope helper.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

// Dialog button (dialog, view, continuation) that opens the launcher's "open by default" settings, where its
// verified links are managed; before Android 12 the app details screen.
public final class OpenByDefaultAction implements DialogCallback {
    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        Context context = ((View) view).getContext();
        // API 31 is Android 12, which has the open-by-default screen; older versions get the
        // general app details page.
        String action = Build.VERSION.SDK_INT >= 31 ? Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        // The package: URI limits either screen to this app. NEW_TASK is set because the view's
        // context may not be an Activity.
        Intent intent = new Intent(action, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityScopeProvider.startActivitySafely(context, intent, (View) view);
        return UnitResult.INSTANCE;
    }
}
