/*
 * A one-step coroutine block that runs when the update button is pressed. step starts the update
 * flow and passes this block as its continuation. afterStep receives the value the flow ends with.
 * create builds a fresh block with the same manager, info and dialog for a new completion.
 */
package app.ui;

import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateInfo;

// The update card's button: runs the immediate in-app update flow; a dismissed flow records the tip as
// dismissed (marker 1003) so it is not offered again.
public final class ImageCoroutine extends OneStepBlock {
    public final AppUpdateManager manager;
    public final AppUpdateInfo info;
    public final ConfirmDialog dialog;

    public ImageCoroutine(AppUpdateManager manager, AppUpdateInfo info, ConfirmDialog dialog, ResultListener2 listener) {
        super(listener);
        this.manager = manager;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    protected Object step() {
        return AppUpdateManager.Companion.startUpdateFlow(manager, info, this);
    }

    @Override
    protected void afterStep(Object stepResult) {
        // The comparison is by identity, and only a dismissed flow is recorded; any other result,
        // an accepted update included, leaves the preference unchanged.
        if (stepResult == UpdateResult.DISMISS_UPDATE) {
            SharedPreferences.Editor editor = manager.getPreferences().edit();
            editor.putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1003);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so this step does not block.
            editor.apply();
        }
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // A new instance is made for the given completion, carrying over the same manager, info
        // and dialog.
        return new ImageCoroutine(manager, info, dialog, completion);
    }
}
