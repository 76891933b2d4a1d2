/*
 * Hands out a new Service113 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service113 that TaskRegistry registers.
public final class Task113 extends FunctionBase implements SuspendFunction {
    public static final Task113 INSTANCE = new Task113();

    public Task113() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service113();
    }
}
