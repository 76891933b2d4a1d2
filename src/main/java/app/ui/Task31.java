/*
 * Hands out a new Service31 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service31 that TaskRegistry registers.
public final class Task31 extends FunctionBase implements SuspendFunction {
    public static final Task31 INSTANCE = new Task31();

    public Task31() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service31();
    }
}
