/*
 * Hands out a new Service25 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service25 that TaskRegistry registers.
public final class Task25 extends FunctionBase implements SuspendFunction {
    public static final Task25 INSTANCE = new Task25();

    public Task25() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service25();
    }
}
