/*
 * Hands out a new Service20 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service20 that TaskRegistry registers.
public final class Task20 extends FunctionBase implements SuspendFunction {
    public static final Task20 INSTANCE = new Task20();

    public Task20() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service20();
    }
}
