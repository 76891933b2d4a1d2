/*
 * Hands out a new Service121 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service121 that TaskRegistry registers.
public final class Task121 extends FunctionBase implements SuspendFunction {
    public static final Task121 INSTANCE = new Task121();

    public Task121() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service121();
    }
}
