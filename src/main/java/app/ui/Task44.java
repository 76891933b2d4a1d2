/*
 * Hands out a new Service44 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service44 that TaskRegistry registers.
public final class Task44 extends FunctionBase implements SuspendFunction {
    public static final Task44 INSTANCE = new Task44();

    public Task44() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service44();
    }
}
