/*
 * Hands out a new Service39 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service39 that TaskRegistry registers.
public final class Task39 extends FunctionBase implements SuspendFunction {
    public static final Task39 INSTANCE = new Task39();

    public Task39() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service39();
    }
}
