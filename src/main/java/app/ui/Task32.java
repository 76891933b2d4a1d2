/*
 * Hands out a new Service32 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service32 that TaskRegistry registers.
public final class Task32 extends FunctionBase implements SuspendFunction {
    public static final Task32 INSTANCE = new Task32();

    public Task32() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service32();
    }
}
