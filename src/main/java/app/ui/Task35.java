/*
 * Hands out a new Service35 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service35 that TaskRegistry registers.
public final class Task35 extends FunctionBase implements SuspendFunction {
    public static final Task35 INSTANCE = new Task35();

    public Task35() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service35();
    }
}
