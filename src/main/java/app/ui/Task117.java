/*
 * Hands out a new Service117 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service117 that TaskRegistry registers.
public final class Task117 extends FunctionBase implements SuspendFunction {
    public static final Task117 INSTANCE = new Task117();

    public Task117() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service117();
    }
}
