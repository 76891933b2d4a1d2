/*
 * getScreen always returns the IconItem passed to the constructor; the navigator holds no other
 * state.
 */
package app.ui;

// The launcher's own floating button, opened for its options (tap and swipe actions, icon).
public final class NiagaraNavigator implements ItemNavigator {
    public final IconItem item;

    public NiagaraNavigator(IconItem item) {
        this.item = item;
    }

    @Override
    public IconItem getScreen() {
        return item;
    }
}
