/*
 * Hands out a new Service133 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service133 that TaskRegistry registers.
public final class Task133 extends FunctionBase implements SuspendFunction {
    public static final Task133 INSTANCE = new Task133();

    public Task133() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service133();
    }
}
