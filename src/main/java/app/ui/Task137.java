/*
 * Hands out a new ViewModelState each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single ViewModelState that TaskRegistry registers.
public final class Task137 extends FunctionBase implements SuspendFunction {
    public static final Task137 INSTANCE = new Task137();

    public Task137() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new ViewModelState();
    }
}
