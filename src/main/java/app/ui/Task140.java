/*
 * Hands out a new Service140 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service140 that TaskRegistry registers.
public final class Task140 extends FunctionBase implements SuspendFunction {
    public static final Task140 INSTANCE = new Task140();

    public Task140() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service140();
    }
}
