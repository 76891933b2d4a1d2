/*
 * Hands out a new Service127 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service127 that TaskRegistry registers.
public final class Task127 extends FunctionBase implements SuspendFunction {
    public static final Task127 INSTANCE = new Task127();

    public Task127() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service127();
    }
}
