/*
 * Wraps PopupWindow.showAsDropDown so that callers can pass a gravity along with the offsets.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupUtils {
    public static void showDropDown(PopupWindow window, View view, int xOff, int yOff, int gravity) {
        window.showAsDropDown(view, xOff, yOff, gravity);
    }
}
