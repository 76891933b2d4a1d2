/*
 * Hands out a new Service30 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service30 that TaskRegistry registers.
public final class Task30 extends FunctionBase implements SuspendFunction {
    public static final Task30 INSTANCE = new Task30();

    public Task30() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service30();
    }
}
