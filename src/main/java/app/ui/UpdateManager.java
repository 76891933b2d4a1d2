/*
 * Implements Play's AppUpdateManager by forwarding each call to a manager it was given. It adds no
 * state or logic, so results, tasks and exceptions are exactly those of that manager.
 */
package app.ui;

import android.app.Activity;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.InstallStateUpdatedListener;

// Play's AppUpdateManager: hands every call on to the manager Play made.
public final class UpdateManager implements AppUpdateManager {
    /**
     * The manager that every call goes to.
     */
    public final AppUpdateManager manager;

    public UpdateManager(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public Task<Void> completeUpdate() {
        // Asks Play to install a flexible update that has finished downloading.
        return manager.completeUpdate();
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // A task that completes with the current update availability.
        return manager.getAppUpdateInfo();
    }

    @Override
    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        // The Task form of the flow; its result is the flow's result code.
        return manager.startUpdateFlow(info, activity, options);
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        // Listeners get install state changes, such as download progress, while a flexible update
        // runs.
        manager.registerListener(listener);
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        // Stops install state events reaching this listener.
        manager.unregisterListener(listener);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
        // Starts the flow through an Activity Result launcher; the boolean reports whether it was
        // started.
        return manager.startUpdateFlowForResult(info, launcher, options);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Form with an update type and request code; the result comes back to the activity's
        // activity-result handling.
        return manager.startUpdateFlowForResult(info, type, activity, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, IntentSenderForResultStarter starter, int requestCode) throws IntentSender.SendIntentException {
        // Like the form above, but the intent sender is started by the given starter, not by an
        // activity.
        return manager.startUpdateFlowForResult(info, type, starter, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        // Options form; the result comes back to the activity under requestCode.
        return manager.startUpdateFlowForResult(info, activity, options, requestCode);
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, IntentSenderForResultStarter starter, AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        // Options form that goes through a custom starter.
        return manager.startUpdateFlowForResult(info, starter, options, requestCode);
    }
}
