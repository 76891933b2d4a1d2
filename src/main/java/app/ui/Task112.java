/*
 * Hands out a new Service112 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service112 that TaskRegistry registers.
public final class Task112 extends FunctionBase implements SuspendFunction {
    public static final Task112 INSTANCE = new Task112();

    public Task112() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service112();
    }
}
