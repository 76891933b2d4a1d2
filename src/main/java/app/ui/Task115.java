/*
 * Hands out a new Service115 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service115 that TaskRegistry registers.
public final class Task115 extends FunctionBase implements SuspendFunction {
    public static final Task115 INSTANCE = new Task115();

    public Task115() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service115();
    }
}
