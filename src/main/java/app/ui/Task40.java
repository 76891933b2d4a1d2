/*
 * Hands out a new Service40 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service40 that TaskRegistry registers.
public final class Task40 extends FunctionBase implements SuspendFunction {
    public static final Task40 INSTANCE = new Task40();

    public Task40() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service40();
    }
}
