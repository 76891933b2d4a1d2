package app.ui;

/**
 * Subclasses receive the outcome through onResult.
 */
public abstract class ResultCallback {
    /**
     * Called when the result is available.
     */
    public abstract void onResult(CallbackResult result);
}
