/*
 * Starts an app shortcut when its row is clicked. The item is cast to AppShortcutItem and the view
 * to View, the view's on-screen rectangle becomes the launch bounds, and
 * LauncherApps.startShortcut is given the item's shortcut. The single shared instance keeps no
 * state, and invoke always returns Unit.
 */
package app.ui;

import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

// Clicking a shortcut row starts the shortcut, opening from the clicked view.
public final class ShortcutClickHandler implements SuspendFunction {
    public static final ShortcutClickHandler INSTANCE = new ShortcutClickHandler();

    private ShortcutClickHandler() {
    }

    @Override
    public Object invoke(Object item, Object clickedView) {
        AppShortcutItem shortcutItem = (AppShortcutItem) item;
        View view = (View) clickedView;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Screen coordinates, not window ones: a 200×80 view at (100, 300) gives Rect(100, 300,
        // 300, 380).
        Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        try {
            view.getContext().getSystemService(LauncherApps.class).startShortcut(shortcutItem.shortcut, bounds, null);
        } catch (RuntimeException e) {
            // The shortcut may be gone or disabled, or this app may not be the home app.
            Toast.makeText(view.getContext(), R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
