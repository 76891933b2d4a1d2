package app.ui;

/**
 * Registered under ImageLoaderProvider.DEFAULT_KEY, so it occupies that context slot.
 */
public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandler {
    public final ImageLoader holder;

    public CoroutineErrorHandler(ImageLoader loader) {
        super(ImageLoaderProvider.DEFAULT_KEY);
        this.holder = loader;
    }

    @Override
    public final void handleException(TaskContext context, Throwable exception) {
        // The exception is ignored; only the loader reference is checked.
        this.holder.getClass();
    }
}
