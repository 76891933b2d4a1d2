/*
 * Hands out a new Service16 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service16 that TaskRegistry registers.
public final class Task16 extends FunctionBase implements SuspendFunction {
    public static final Task16 INSTANCE = new Task16();

    public Task16() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service16();
    }
}
