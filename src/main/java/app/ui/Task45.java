/*
 * Hands out a new Service45 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service45 that TaskRegistry registers.
public final class Task45 extends FunctionBase implements SuspendFunction {
    public static final Task45 INSTANCE = new Task45();

    public Task45() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service45();
    }
}
