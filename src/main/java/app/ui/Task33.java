/*
 * Hands out a new Service33 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service33 that TaskRegistry registers.
public final class Task33 extends FunctionBase implements SuspendFunction {
    public static final Task33 INSTANCE = new Task33();

    public Task33() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service33();
    }
}
