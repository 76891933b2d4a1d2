/*
 * An Action for a sheet button that reports the chosen state to clickAction and then, if the state
 * changes, calls onChange.
 */
package app.ui;

// Button of an enable/disable sheet: kind 0 chooses enabled, 1 disabled. clickAction gets the choice;
// onChange runs only when the choice differs from the current state.
public final class ToggleClickAction extends FunctionBase implements Action {
    public final boolean enabled;
    public final Action clickAction;
    public final Provider2 onChange;
    public final int kind;

    public ToggleClickAction(boolean enabled, Action clickAction, Provider2 onChange, int kind) {
        super(1);
        this.enabled = enabled;
        this.clickAction = clickAction;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Only kind 0 chooses true; any other kind chooses false.
        boolean chosen = kind == 0;
        if (clickAction != null) {
            // clickAction always runs before onChange.
            clickAction.invoke(chosen);
        }
        // Example: with enabled false, kind 0 gives a change and onChange runs; kind 1 gives no
        // change and onChange is skipped.
        if (onChange != null && chosen != enabled) {
            onChange.invoke();
        }
        return UnitResult.UNIT;
    }
}
