/*
 * A PopupMenuWindow that gets its menu at construction. The constructor takes the style arguments
 * before the context and passes them to the superclass in its order.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

// The menu popup for narrow displays: a single list (AppCompat replaces it with a submenu's list).
public final class CompactMenuPopup extends PopupMenuWindow {
    public CompactMenuPopup(int defStyleAttr, int defStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflow) {
        super(context, anchorView, defStyleAttr, defStyleRes, overflow);
        setMenu(menu);
    }
}
