/*
 * Hands out a new Service43 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service43 that TaskRegistry registers.
public final class Task43 extends FunctionBase implements SuspendFunction {
    public static final Task43 INSTANCE = new Task43();

    public Task43() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service43();
    }
}
