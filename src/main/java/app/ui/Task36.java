/*
 * Hands out a new Service36 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service36 that TaskRegistry registers.
public final class Task36 extends FunctionBase implements SuspendFunction {
    public static final Task36 INSTANCE = new Task36();

    public Task36() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service36();
    }
}
