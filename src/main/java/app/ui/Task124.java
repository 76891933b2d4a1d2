/*
 * Hands out a new Service124 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service124 that TaskRegistry registers.
public final class Task124 extends FunctionBase implements SuspendFunction {
    public static final Task124 INSTANCE = new Task124();

    public Task124() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service124();
    }
}
