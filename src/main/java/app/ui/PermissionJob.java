/*
 * A one-shot coroutine body: invoke builds a fresh copy bound to the given completion and runs it
 * at once, with no suspension. The context comes from the PermissionInspector held in the target,
 * and the context's type chooses between the in-app prompt and the settings screen.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

// Asks for POST_NOTIFICATIONS: from an activity the system prompt, else the app's notification settings.
public final class PermissionJob extends SuspendLambda implements SuspendFunction {
    public final PermissionTarget target;
    public final ConfirmDialog dialog;

    public PermissionJob(PermissionTarget target, ConfirmDialog dialog, ResultListener2 listener) {
        super(2, listener);
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        Context context = ((PermissionInspector) target.context).context;
        if (context instanceof Activity) {
            // Request code 0; the answer comes back to that activity's onRequestPermissionsResult,
            // not to this job.
            ActivityCompat.requestPermissions((Activity) context, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        } else {
            // A context that isn't an activity can only start an activity with
            // FLAG_ACTIVITY_NEW_TASK; the package extra opens this app's own page.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PermissionJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new PermissionJob(target, dialog, completion);
    }
}
