package app.ui;

public interface ResultCallback {
    /**
     * The result arrives through a WeakRef whose get() may return null.
     */
    void onResult(WeakRef weakRef);
}
