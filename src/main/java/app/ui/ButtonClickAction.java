/*
 * invoke casts the item to ButtonItem and runs its action. Neither the clicked view nor the stored
 * view and kind affect the call, which returns Unit.
 */
package app.ui;

import android.view.View;

// The click of a button row (kind 0): runs the clicked ButtonItem's action.
public final class ButtonClickAction implements SuspendFunction {
    public final View view;
    public final int kind;

    public ButtonClickAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object clickedView) {
        ((ButtonItem) item).action.run();
        return kotlin.Unit.INSTANCE;
    }
}
