/*
 * Hands out a new Service135 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service135 that TaskRegistry registers.
public final class Task135 extends FunctionBase implements SuspendFunction {
    public static final Task135 INSTANCE = new Task135();

    public Task135() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service135();
    }
}
