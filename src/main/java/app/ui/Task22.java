/*
 * Hands out a new Service22 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service22 that TaskRegistry registers.
public final class Task22 extends FunctionBase implements SuspendFunction {
    public static final Task22 INSTANCE = new Task22();

    public Task22() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service22();
    }
}
