/*
 * Handles a long press on a shortcut row by starting the system app-details screen for the
 * shortcut's activity and user, with the row's visible rectangle as launch bounds. A
 * RuntimeException from the service shows a short toast instead.
 */
package app.ui;

import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

// Long-pressing a shortcut row opens the details of the app the shortcut belongs to.
public final class ShortcutMenuAction implements SuspendFunction {
    public static final ShortcutMenuAction INSTANCE = new ShortcutMenuAction();

    private ShortcutMenuAction() {
    }

    @Override
    public Object invoke(Object item, Object pressedView) {
        AppShortcutItem shortcutItem = (AppShortcutItem) item;
        View view = (View) pressedView;
        Rect bounds = new Rect();
        // Only the visible part of the view, in root-view coordinates, unlike the whole on-screen
        // rectangle that ShortcutClickHandler uses.
        view.getGlobalVisibleRect(bounds);
        try {
            view.getContext().getSystemService(LauncherApps.class).startAppDetailsActivity(
                    shortcutItem.shortcut.getActivity(), shortcutItem.shortcut.getUserHandle(), bounds, null);
        } catch (RuntimeException e) {
            Toast.makeText(view.getContext(), R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
