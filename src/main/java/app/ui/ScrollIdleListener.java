/*
 * Calls the callback once each time a RecyclerView comes to rest after actually moving. Any
 * nonzero scroll delta sets the flag, and an idle state (0) fires the callback and clears the
 * flag, so state changes with no movement are ignored.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends ScrollListenerBase {
    public final ScrollIdleCallback callback;
    public boolean scrolled = false;

    public ScrollIdleListener(ScrollIdleCallback scrollIdleCallback) {
        this.callback = scrollIdleCallback;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (i == 0 && this.scrolled) {
            this.scrolled = false;
            this.callback.onIdle();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (i != 0 || i2 != 0) {
            this.scrolled = true;
        }
    }
}
