/*
 * Adds nothing to the AndroidX wrapper; its constructor only hands the context and item to the
 * superclass.
 */
package app.ui;

import android.content.Context;

// AndroidX's MenuItemWrapperICS: a framework MenuItem backed by a SupportMenuItem.
public final class MenuItemWrapper extends androidx.appcompat.view.menu.MenuItemWrapperICS {
    public MenuItemWrapper(Context context, WrappableMenuItem item) {
        super(context, item);
    }
}
