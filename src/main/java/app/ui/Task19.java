/*
 * Hands out a new Service19 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service19 that TaskRegistry registers.
public final class Task19 extends FunctionBase implements SuspendFunction {
    public static final Task19 INSTANCE = new Task19();

    public Task19() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service19();
    }
}
