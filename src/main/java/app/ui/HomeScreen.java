/*
 * Lets a home list screen open itself on the stack and recompute its list after launcher items
 * change. Both methods only forward to members inherited from AbstractDeferredModel. The
 * constructor passes its arguments through unchanged.
 */
package app.ui;

import java.util.List;

// The home list screen the stack returns to; told when launcher items change so it recomputes its list.
public abstract class HomeScreen extends AbstractDeferredModel {
    public HomeScreen(Payload payload, ItemKey key, int[] ids, boolean lowPriority, ScopedItem parent) {
        super(payload, key, ids, lowPriority, parent);
    }

    // Shows this screen on the stack.
    public final boolean open() {
        // The result is whatever the repository's navigateTo reports for this screen.
        return getRepository().navigateTo(this);
    }

    // removed and changed hold the WidgetSpans of the items that went and of those that changed.
    public void replace(List removed, List changed) {
        // Both lists are ignored. Any removal or change triggers the same refresh, and the refresh
        // is skipped when the screen is not visible.
        refreshIfVisible();
    }
}
