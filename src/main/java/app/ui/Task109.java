/*
 * Hands out a new Service109 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service109 that TaskRegistry registers.
public final class Task109 extends FunctionBase implements SuspendFunction {
    public static final Task109 INSTANCE = new Task109();

    public Task109() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service109();
    }
}
