/*
 * Visibility listener that changes the floating button's badge between a hide and a show
 * animation.
 */
package app;

import app.ui.ButtonState;
import app.ui.LauncherLambda;
import app.ui.ThemeSource;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Swaps the floating button's badge while it is hidden, then shows it again.
public final class ShowBadgeAction extends FloatingActionButton.OnVisibilityChangedListener {
    public final ThemeSource theme;
    public final ButtonState state;
    public final LauncherLambda update;

    public ShowBadgeAction(ThemeSource theme, ButtonState state, LauncherLambda update) {
        this.theme = theme;
        this.state = state;
        this.update = update;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        // Runs while the button is hidden, so the swap is not seen; show then animates it back
        // with the new badge.
        update.invoke();
        fab.show();
    }
}
