/*
 * Hands out a new Service15 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service15 that TaskRegistry registers.
public final class Task15 extends FunctionBase implements SuspendFunction {
    public static final Task15 INSTANCE = new Task15();

    public Task15() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service15();
    }
}
