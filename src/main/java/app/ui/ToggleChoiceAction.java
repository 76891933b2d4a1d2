/*
 * A suspend lambda that runs as a small state machine on label. It may call onChange with the
 * chosen state and then calls action with the dialog. Either call may suspend, and each resume
 * starts at the next step.
 */
package app.ui;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Button of an enable/disable dialog: kind 0 chooses enabled, 1 and 2 disabled. onChange hears the new state
// only when it differs from the current one; then action runs with (dialog, new state).
public final class ToggleChoiceAction extends SuspendLambda implements DialogCallback {
    public final boolean enabled;
    public final Function3 action;
    public final SuspendFunction onChange;
    public final int kind;
    /**
     * Set by invoke on the new instance before it starts, then passed to action.
     */
    public Object dialog;
    /**
     * 0 before the first step, 1 once the onChange step has been entered, 2 once the action step
     * has been entered.
     */
    private int label;

    public ToggleChoiceAction(boolean enabled, Function3 action, SuspendFunction onChange, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.enabled = enabled;
        this.action = action;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only kind 0 chooses true; every other kind chooses false.
        Boolean chosen = kind == 0;
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                // The label is advanced before the call, so a resume after onChange suspends
                // continues in case 1 and does not call onChange again.
                label = 1;
                // Example: with enabled true, kind 0 gives true and onChange is skipped; kind 1
                // gives false and onChange runs with false.
                if (onChange != null && chosen != enabled) {
                    if (onChange.invoke(chosen, this) == suspended) {
                        return suspended;
                    }
                }
                // fall through
            case 1:
                ResultHelper.throwOnFailure(result);
                // After a suspension in action, the resume lands in case 2 and only finishes.
                label = 2;
                if (action != null) {
                    if (action.invoke(dialog, chosen, this) == suspended) {
                        return suspended;
                    }
                }
                return UnitResult.UNIT;
            case 2:
                ResultHelper.throwOnFailure(result);
                return UnitResult.UNIT;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object completion) {
        // Each invoke builds a new instance, so label and dialog are never shared between runs;
        // the view argument is not passed on.
        ToggleChoiceAction block = new ToggleChoiceAction(enabled, action, onChange, (kotlin.coroutines.Continuation) completion, kind);
        block.dialog = dialog;
        // Starts at label 0, so the first step runs at once.
        return block.invokeSuspend(UnitResult.UNIT);
    }
}
