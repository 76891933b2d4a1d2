/*
 * Two-argument suspend function that resolves a Repository and a Message from the container given
 * as first argument, then shows the message as a toast; the second argument is unused.
 */
package app.ui;

public final class ScopedResultFunction extends FunctionBase implements SuspendFunction {
    public static final ScopedResultFunction INSTANCE = new ScopedResultFunction();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Container container = (Container) obj;
        Repository repository = (Repository) container.get(null, TypeTokens.of(Repository.class), null);
        ToastHelper.show(container.get(null, TypeTokens.of(Message.class), null));
        throw null;
    }

    public ScopedResultFunction() {
        super(2);
    }
}
