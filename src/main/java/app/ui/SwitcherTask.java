/*
 * A two-argument suspend block that starts the home settings screen and returns at once; kind and
 * helper are carried into every copy that create makes. invoke wraps the completion with
 * listenerOf, so a plain Kotlin continuation is accepted, then runs the copy.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

// Suspend block (scope, continuation) of the switch-launcher button; kind 0 opens the system's home-app
// settings, where another launcher can be made the default.
public final class SwitcherTask extends SuspendLambda implements SuspendFunction {
    public final Context context;
    public final LauncherSwitcherHelper helper;
    public final int kind;

    public SwitcherTask(Context context, LauncherSwitcherHelper helper, int kind) {
        this(context, helper, kind, null);
    }

    public SwitcherTask(Context context, LauncherSwitcherHelper helper, int kind, ResultListener2 completion) {
        super(2, completion);
        this.context = context;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before any work is done.
        ResultHelper.throwOnFailure(result);
        // FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity, and an
        // activity started from a non-Activity context needs a new task.
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityScopeProvider.startActivitySafely(context, intent, null);
        return UnitResult.INSTANCE;
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new SwitcherTask(context, helper, kind, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SwitcherTask) create(scope, SuspendLambda.listenerOf((kotlin.coroutines.Continuation) completion))).invokeSuspend(UnitResult.INSTANCE);
    }
}
