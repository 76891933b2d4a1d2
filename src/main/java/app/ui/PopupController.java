/*
 * Builds a fresh PopupMenu with one settings entry on each show. The constructor registers this
 * controller with the module's launcher, so PopupLauncherImpl can only show menus once a
 * controller is built, and the newest controller replaces any earlier one.
 */
package app.ui;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import dralalio.launcher.settings.SettingsActivity;

// The home screen's popup menu, anchored in the popup container.
public final class PopupController {
    public final View container;
    public final PopupModule module;
    public PopupMenu menu;
    public PopupSource source;

    public PopupController(View container, PopupModule module) {
        this.container = container;
        this.module = module;
        module.launcher.controller = this;
    }

    public final void show(View anchor, PopupSource source) {
        // Closing the previous menu first keeps at most one menu open.
        dismiss();
        this.source = source;
        PopupMenu popup = new PopupMenu(container.getContext(), anchor != null ? anchor : container);
        popup.getMenu().add(Menu.NONE, 1, Menu.NONE, dralalio.launcher.R.string.home_popup_settings);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                SettingsActivity.start(container.getContext(), null);
                return true;
            }
            return false;
        });
        // Clears the reference when the menu closes by itself, so dismiss has nothing left to
        // close.
        popup.setOnDismissListener(m -> menu = null);
        menu = popup;
        popup.show();
    }

    public final void dismiss() {
        if (menu != null) {
            menu.dismiss();
            menu = null;
        }
    }
}
