/*
 * Hands out a new Service126 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service126 that TaskRegistry registers.
public final class Task126 extends FunctionBase implements SuspendFunction {
    public static final Task126 INSTANCE = new Task126();

    public Task126() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service126();
    }
}
