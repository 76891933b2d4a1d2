/*
 * Hands out a new Service129 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service129 that TaskRegistry registers.
public final class Task129 extends FunctionBase implements SuspendFunction {
    public static final Task129 INSTANCE = new Task129();

    public Task129() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service129();
    }
}
