/*
 * When the timeout expires, tells the owning ScrollManager that scrolling has gone idle.
 */
package app.ui;

public final class ScrollManagerUpdateTask extends AsyncTimeout {
    public final ScrollManager owner;

    public ScrollManagerUpdateTask(ScrollManager scrollManager) {
        this.owner = scrollManager;
    }

    @Override
    public final void timedOut() {
        this.owner.onScrollIdle();
    }
}
