/*
 * Deferred model whose computed value is the home screen's current item list; it reuses the home
 * screen's key.
 */
package app.ui;

import java.util.List;

// A screen that shows the home screen's items in its place; going back returns to the home screen.
public final class ScreenSwap extends AbstractDeferredModel {
    public final HomeScreen screen;
    public final Object overlay;
    public final Object listeners;
    public final Object sections;
    public final Object extras;

    public ScreenSwap(HomeScreen screen, Payload payload, Object overlay, Object listeners, Object sections, Object extras) {
        // Passes the screen's own key and the screen itself to the base class, along with an empty
        // int array and false.
        super(payload, screen.key, new int[0], false, screen);
        this.screen = screen;
        this.overlay = overlay;
        this.listeners = listeners;
        this.sections = sections;
        this.extras = extras;
    }

    @Override
    public final Object computeValue(ResultListener2 scope) {
        // Read again on each compute, so the result shows the screen's items at that moment.
        List items = screen.getItems();
        return items;
    }
}
