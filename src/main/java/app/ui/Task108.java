/*
 * Hands out a new Service108 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service108 that TaskRegistry registers.
public final class Task108 extends FunctionBase implements SuspendFunction {
    public static final Task108 INSTANCE = new Task108();

    public Task108() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service108();
    }
}
