/*
 * A coroutine block that runs when a dialog button is pressed; invoke builds a fresh block holding
 * the view and starts it. For kind 2 it asks the LockScreenManager target to open accessibility
 * settings, which may suspend. Every other kind opens the app notification settings for the
 * target's context straight away. The label field records where to resume: 0 on the first run and
 * 1 after the suspension.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// A dialog button (dialog, view) that opens a system settings screen: kind 2 the accessibility settings of the
// lock screen service, kind 3 the launcher's notification settings.
public final class SettingsAction extends SuspendLambda implements DialogCallback {
    public final Object target;
    public final int kind;
    public View view;
    public int label;

    public SettingsAction(Object target, ResultListener2 listener, int kind) {
        // An arity of 3 matches invoke's three arguments: dialog, view and completion.
        super(3, listener);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                if (kind == 2) {
                    label = 1;
                    // label is set to 1 before the call, so that a later resume lands in case 1
                    // and simply finishes.
                    if (((LockScreenManager) target).launchAccessibilitySettings(view, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    return UnitResult.INSTANCE;
                }
                // Any kind other than 2 expects the target to be a PermissionTarget whose context
                // is a PermissionInspector; a different target throws ClassCastException.
                Context context = ((PermissionInspector) ((PermissionTarget) target).context).context;
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The view is passed on to the start helper, and it is null when the button did
                // not supply a View.
                ActivityScopeProvider.startActivitySafely(context, intent, view);
                return UnitResult.INSTANCE;
            case 1:
                ResultHelper.throwOnFailure(result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object invoke(Object dialog, Object view, Object completion) {
        // A new block is made for each press, so label starts at 0 and the view belongs to this
        // press only.
        SettingsAction block = new SettingsAction(target, SuspendLambda.listenerOf((kotlin.coroutines.Continuation) completion), kind);
        block.view = view instanceof View ? (View) view : null;
        return block.invokeSuspend(UnitResult.INSTANCE);
    }
}
