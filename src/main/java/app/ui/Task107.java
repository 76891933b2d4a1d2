/*
 * Hands out a new Service107 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service107 that TaskRegistry registers.
public final class Task107 extends FunctionBase implements SuspendFunction {
    public static final Task107 INSTANCE = new Task107();

    public Task107() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service107();
    }
}
