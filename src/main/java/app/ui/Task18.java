/*
 * Hands out a new Service18 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service18 that TaskRegistry registers.
public final class Task18 extends FunctionBase implements SuspendFunction {
    public static final Task18 INSTANCE = new Task18();

    public Task18() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service18();
    }
}
