/*
 * Hands out a new Service23 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service23 that TaskRegistry registers.
public final class Task23 extends FunctionBase implements SuspendFunction {
    public static final Task23 INSTANCE = new Task23();

    public Task23() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service23();
    }
}
