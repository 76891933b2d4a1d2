/*
 * A two-argument suspend block that, when run, installs a checked-change listener on the switch
 * and finishes at once without suspending. invoke makes a copy bound to the completion and runs
 * it; create copies the button and starting state.
 */
package app.ui;

import android.content.Context;
import android.widget.CompoundButton;

// Keeps the icon assistant's autocorrect setting in step with its switch: each change of the
// switch stores the new disabled flag (the inverse of checked), starting from the given state.
public final class SwitchCheckedCoroutine extends SuspendLambda implements SuspendFunction {
    public static final String KEY = "dralalio.launcher.key.ICON_ASSISTANT_AUTOCORRECT_DISABLED";
    public final CompoundButton button;
    public final boolean disabled;

    public SwitchCheckedCoroutine(CompoundButton button, boolean disabled, ResultListener2 listener) {
        super(2, listener);
        this.button = button;
        this.disabled = disabled;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        // A one-element array serves as a mutable cell the lambda can update; it remembers the
        // last value written.
        final boolean[] current = {disabled};
        button.setOnCheckedChangeListener((view, checked) -> {
            // Skips writes that would store the value already held. For example, when starting
            // disabled, an unchecked event gives !checked true, which matches, so it returns
            // early.
            if (current[0] == !checked) {
                return;
            }
            current[0] = !checked;
            Context context = view.getContext();
            // The file name is the package name plus "_preferences", the default preferences file;
            // apply writes asynchronously.
            context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                    .edit().putBoolean(KEY, !checked).apply();
        });
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SwitchCheckedCoroutine) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new SwitchCheckedCoroutine(button, disabled, completion);
    }
}
