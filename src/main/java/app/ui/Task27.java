/*
 * Hands out a new Service27 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service27 that TaskRegistry registers.
public final class Task27 extends FunctionBase implements SuspendFunction {
    public static final Task27 INSTANCE = new Task27();

    public Task27() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service27();
    }
}
