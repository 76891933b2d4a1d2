/*
 * Hands out a new Service21 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service21 that TaskRegistry registers.
public final class Task21 extends FunctionBase implements SuspendFunction {
    public static final Task21 INSTANCE = new Task21();

    public Task21() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service21();
    }
}
