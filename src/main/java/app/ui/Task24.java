/*
 * Hands out a new Service24 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service24 that TaskRegistry registers.
public final class Task24 extends FunctionBase implements SuspendFunction {
    public static final Task24 INSTANCE = new Task24();

    public Task24() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service24();
    }
}
