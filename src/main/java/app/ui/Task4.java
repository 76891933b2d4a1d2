/*
 * Hands out a new Service4 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service4 that TaskRegistry registers.
public final class Task4 extends FunctionBase implements SuspendFunction {
    public static final Task4 INSTANCE = new Task4();

    public Task4() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service4();
    }
}
