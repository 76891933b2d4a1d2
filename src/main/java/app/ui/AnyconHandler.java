/*
 * reload gives the loader a null first argument together with the caller's continuation, and
 * returns whatever the loader returns.
 */
package app.ui;

// The preview of the anycons sheet: reloads its icons (through the loader) when a choice changes.
public final class AnyconHandler {
    public final SuspendFunction loader;

    public AnyconHandler(SuspendFunction loader) {
        this.loader = loader;
    }

    // Suspends until the preview icons are loaded.
    public Object reload(kotlin.coroutines.Continuation continuation) {
        return loader.invoke(null, continuation);
    }
}
