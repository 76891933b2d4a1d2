/*
 * A Runnable that performs one of two view actions, chosen by an int code.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewAction implements Runnable {
    public final int action;
    public final View view;

    public ViewAction(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.action;
        View view = this.view;
        // Code 0 asks the input method service to show the soft keyboard for the view. Any other
        // code puts the background hotspot at the view centre, then sets pressed on and off. For
        // example, a 200 by 80 view gets hotspot (100, 40).
        switch (i) {
            case 0:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                view.getBackground().setHotspot(view.getWidth() / 2.0F, view.getHeight() / 2.0F);
                view.setPressed(true);
                view.setPressed(false);
                return;
        }
    }
}
