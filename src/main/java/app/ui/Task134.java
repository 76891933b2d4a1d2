/*
 * Hands out a new Service134 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service134 that TaskRegistry registers.
public final class Task134 extends FunctionBase implements SuspendFunction {
    public static final Task134 INSTANCE = new Task134();

    public Task134() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service134();
    }
}
