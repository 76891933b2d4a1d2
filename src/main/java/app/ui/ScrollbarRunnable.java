/*
 * One Runnable class for two posted jobs, chosen by kind.
 */
package app.ui;

// Posted work of the fast scroller: 0 scrolls to the pressed section (and reposts itself),
// 1 stops that repeating scroll after a release.
public final class ScrollbarRunnable implements Runnable {
    public final SectionFastScroller scroller;
    public final int kind;

    public ScrollbarRunnable(SectionFastScroller scroller, int kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            scroller.scrollToPressedSection();
        } else {
            // Any kind other than 0 removes the scroller's posted scrollRunnable from its handler,
            // which ends the repeat.
            scroller.handler.removeCallbacks(scroller.scrollRunnable);
        }
    }
}
