package app.ui;

import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// The update card's button: runs the immediate in-app update flow; a dismissed flow records the tip as
// dismissed (marker 1003) so it is not offered again.
public final class ImageCoroutine extends SuspendLambda implements SuspendFunction {
    public final AppUpdateManager manager;
    public final AppUpdateInfo info;
    public final ConfirmDialog dialog;
    public int label;

    public ImageCoroutine(AppUpdateManager manager, AppUpdateInfo info, ConfirmDialog dialog, ResultListener2 listener) {
        super(2, listener);
        this.manager = manager;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                result = AppUpdateManager.Companion.startUpdateFlow(manager, info, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultHelper.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result == UpdateResult.DISMISS_UPDATE) {
            SharedPreferences.Editor editor = manager.getPreferences().edit();
            editor.putInt("dralalio.launcher.key.UPDATE_TIP_DISMISSED", 1003);
            editor.apply();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ImageCoroutine) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ImageCoroutine(manager, info, dialog, completion);
    }
}
