/*
 * Hands out a new Service37 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service37 that TaskRegistry registers.
public final class Task37 extends FunctionBase implements SuspendFunction {
    public static final Task37 INSTANCE = new Task37();

    public Task37() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service37();
    }
}
