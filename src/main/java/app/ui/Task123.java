/*
 * Hands out a new Service123 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service123 that TaskRegistry registers.
public final class Task123 extends FunctionBase implements SuspendFunction {
    public static final Task123 INSTANCE = new Task123();

    public Task123() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service123();
    }
}
