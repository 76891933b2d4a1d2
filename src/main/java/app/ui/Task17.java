/*
 * Hands out a new Service17 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service17 that TaskRegistry registers.
public final class Task17 extends FunctionBase implements SuspendFunction {
    public static final Task17 INSTANCE = new Task17();

    public Task17() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service17();
    }
}
