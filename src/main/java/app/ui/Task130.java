/*
 * Hands out a new Service130 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service130 that TaskRegistry registers.
public final class Task130 extends FunctionBase implements SuspendFunction {
    public static final Task130 INSTANCE = new Task130();

    public Task130() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service130();
    }
}
