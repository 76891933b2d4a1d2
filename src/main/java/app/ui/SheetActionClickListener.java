/*
 * Holds an action and the button it belongs to, and forwards each click to that action.
 */
package app.ui;

import android.view.View;

// Click listener of a sheet's button; kind 4 hands the click to the sheet's primary action.
public final class SheetActionClickListener implements View.OnClickListener {
    public final SheetAction action;
    public final Object sheet;
    public final View button;
    public final int kind;

    public SheetActionClickListener(SheetAction action, Object sheet, View button, int kind) {
        this.action = action;
        this.sheet = sheet;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Passes the stored button rather than the clicked view, so the action gets the view it
        // was built with.
        action.handleClick(button);
    }
}
