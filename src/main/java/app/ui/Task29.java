/*
 * Hands out a new Service29 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service29 that TaskRegistry registers.
public final class Task29 extends FunctionBase implements SuspendFunction {
    public static final Task29 INSTANCE = new Task29();

    public Task29() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service29();
    }
}
