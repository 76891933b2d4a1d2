/*
 * Hands out a new Service42 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service42 that TaskRegistry registers.
public final class Task42 extends FunctionBase implements SuspendFunction {
    public static final Task42 INSTANCE = new Task42();

    public Task42() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service42();
    }
}
