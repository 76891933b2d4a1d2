/*
 * Subclasses supply handleClick, and SheetActionClickListener calls it with the sheet's button
 * view.
 */
package app.ui;

import android.view.View;

// A sheet's primary button: its label and what a click on it does.
public abstract class SheetAction {
    public final int labelRes;

    public SheetAction(int labelRes) {
        this.labelRes = labelRes;
    }

    public abstract void handleClick(View view);
}
