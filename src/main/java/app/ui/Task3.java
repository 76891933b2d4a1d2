/*
 * Hands out a new Service3 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service3 that TaskRegistry registers.
public final class Task3 extends FunctionBase implements SuspendFunction {
    public static final Task3 INSTANCE = new Task3();

    public Task3() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service3();
    }
}
