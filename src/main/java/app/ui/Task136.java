/*
 * Hands out a new Service136 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service136 that TaskRegistry registers.
public final class Task136 extends FunctionBase implements SuspendFunction {
    public static final Task136 INSTANCE = new Task136();

    public Task136() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service136();
    }
}
