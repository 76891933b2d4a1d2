/*
 * Hands out a new Service26 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service26 that TaskRegistry registers.
public final class Task26 extends FunctionBase implements SuspendFunction {
    public static final Task26 INSTANCE = new Task26();

    public Task26() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service26();
    }
}
