/*
 * Captures a result and its callback so run can deliver the result later, on whatever thread
 * executes it.
 */
package app.ui;

/** Hands a result to a callback on another executor; kind 26: an item list read's result to its ItemListCallback. */
public final class DispatchRunnable implements Runnable {
    public final Object result;
    public final int kind;
    public final Object callback;

    public DispatchRunnable(Object result, int kind, Object callback) {
        this.result = result;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only kind 26 is handled; any other kind throws IllegalStateException before any cast is
        // tried.
        if (kind != 26) throw new IllegalStateException("unknown dispatch kind " + kind);
        ((ItemListCallback) callback).onLoaded((LoadResult) result);
    }
}
