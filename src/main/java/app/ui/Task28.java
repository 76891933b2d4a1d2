/*
 * Hands out a new Service28 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service28 that TaskRegistry registers.
public final class Task28 extends FunctionBase implements SuspendFunction {
    public static final Task28 INSTANCE = new Task28();

    public Task28() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service28();
    }
}
