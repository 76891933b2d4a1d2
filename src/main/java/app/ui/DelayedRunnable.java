/*
 * A Runnable tagged with a kind number; run acts only for kind 12 with an UndoOwner target.
 */
package app.ui;

// Work posted for later: kind 12 tells an undo owner that its bar is gone.
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind or target type makes run do nothing.
        if (kind == 12 && target instanceof UndoOwner) {
            ((UndoOwner) target).onUndoBarHidden();
        }
    }
}
