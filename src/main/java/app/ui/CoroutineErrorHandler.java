package app.ui;

/**
 * Registered under CoroutineExceptionHandler.Key, so it occupies that context slot.
 */
public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final ImageLoader holder;

    public CoroutineErrorHandler(ImageLoader loader) {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.holder = loader;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // The exception is ignored; only the loader reference is checked.
        this.holder.getClass();
    }
}
