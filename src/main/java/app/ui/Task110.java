/*
 * Hands out a new Service110 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service110 that TaskRegistry registers.
public final class Task110 extends FunctionBase implements SuspendFunction {
    public static final Task110 INSTANCE = new Task110();

    public Task110() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service110();
    }
}
