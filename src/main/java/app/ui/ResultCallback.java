package app.ui;

/**
 * Subclasses receive the outcome through onResult.
 */
public abstract class ResultCallback {
    /**
     * Called when the result is available.
     */
    public abstract void onResult(CallbackResult result);

    /**
     * The result arrives through a weak reference whose get() may return null; ignored unless
     * overridden.
     */
    public void onResult(java.lang.ref.WeakReference weakRef) {
    }
}
