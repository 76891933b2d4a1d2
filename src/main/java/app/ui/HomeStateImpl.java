/*
 * Tracks the home screen's measured layout: display density, the last insets, system and gesture
 * insets, keyboard height, root and toolbar sizes and paddings. It derives the workspace's top
 * padding and the favorites' padding limit from those values. The keyboard animation callback
 * updates imeHeight as the keyboard moves and notifies listeners through events. Most size fields
 * are public and mutable, so the padding methods read whatever values were last stored.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class HomeStateImpl implements HomeState {
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Receives HomeStateNotifier objects; a notifier of kind 0 is what calls onImeHeightChanged.
     */
    public final ListenerSet<Object> events = new ListenerSet<>();
    /**
     * Read once in the constructor from the context's display metrics.
     */
    public float density;
    public WindowInsetsCompat lastInsets;
    public Insets systemInsets = Insets.NONE;
    public Insets gestureInsets = Insets.NONE;
    public int imeHeight;
    public int rootHeight;
    public int toolbarMarginVertical;
    public int toolbarHeight;
    public int topPadding;
    public int favoritesTopPadding;

    // Follows the keyboard while it animates in or out.
    public final WindowInsetsAnimationCompat.Callback insetsAnimationCallback = new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
        @Override
        public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
            int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            // A notifier is sent only when the keyboard height really changes, so repeated frames
            // at the same height stay silent.
            if (imeBottom != imeHeight) {
                imeHeight = imeBottom;
                events.dispatch(new HomeStateNotifier(HomeStateImpl.this, 0));
            }
            // The insets are returned unchanged, so the callback observes without consuming.
            return insets;
        }
    };

    public HomeStateImpl(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        // Density is fixed from here on, because nothing shown updates it again.
        this.density = context.getResources().getDisplayMetrics().density;
    }

    // The workspace starts below the status bar and the search toolbar.
    public final int computeTopPadding(int rootHeight, int insetTop) {
        // For example, insetTop 24, toolbarHeight 48 and margin 8 give 24 + 48 + 16 = 88.
        int padding = insetTop + toolbarHeight + 2 * toolbarMarginVertical;
        // The padding is capped at the root height and never goes below 0. With rootHeight 60 the
        // 88 above becomes 60; a negative rootHeight gives 0.
        return Math.min(padding, Math.max(0, rootHeight));
    }

    // The favorites may be pushed down at most to the middle of the free height.
    public final int maxFavoritesPadding() {
        // For example, rootHeight 2000, topPadding 200 and a bottom inset of 48 give (2000 - 200 -
        // 48) / 2 = 876. The result is 0 when the free height is negative.
        return Math.max(0, (rootHeight - topPadding - systemInsets.bottom) / 2);
    }

    /**
     * Clamps a requested padding into the range 0 to maxFavoritesPadding(). For example, 1000
     * becomes 876 and -5 becomes 0.
     */
    public final int limitFavoritesPadding(int padding) {
        return Math.max(0, Math.min(padding, maxFavoritesPadding()));
    }
}
