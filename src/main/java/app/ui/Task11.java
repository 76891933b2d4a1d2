/*
 * Hands out a new Service11 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service11 that TaskRegistry registers.
public final class Task11 extends FunctionBase implements SuspendFunction {
    public static final Task11 INSTANCE = new Task11();

    public Task11() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service11();
    }
}
