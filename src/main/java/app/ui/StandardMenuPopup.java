/*
 * Adds nothing to PopupMenuWindow: the constructor passes the context, anchor, style attributes
 * and overflow flag straight through.
 */
package app.ui;

import android.content.Context;
import android.view.View;

// The menu popup for wide displays (AppCompat shows submenus cascading beside it).
public final class StandardMenuPopup extends PopupMenuWindow {
    public StandardMenuPopup(Context context, View anchorView, int defStyleAttr, int defStyleRes, boolean overflow) {
        super(context, anchorView, defStyleAttr, defStyleRes, overflow);
    }
}
