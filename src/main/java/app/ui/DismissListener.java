/*
 * Adapts a popup window's dismiss callback by forwarding each onDismiss call to the
 * MenuPopupHelper given at construction.
 */
package app.ui;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper controller;

    public DismissListener(MenuPopupHelper popupController) {
        this.controller = popupController;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.controller.onDismiss();
    }
}
