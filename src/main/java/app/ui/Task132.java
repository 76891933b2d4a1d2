/*
 * Hands out a new Service132 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service132 that TaskRegistry registers.
public final class Task132 extends FunctionBase implements SuspendFunction {
    public static final Task132 INSTANCE = new Task132();

    public Task132() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service132();
    }
}
