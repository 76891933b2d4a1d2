/*
 * Hands out a new Service14 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service14 that TaskRegistry registers.
public final class Task14 extends FunctionBase implements SuspendFunction {
    public static final Task14 INSTANCE = new Task14();

    public Task14() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service14();
    }
}
