/*
 * Hands out a new Service120 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service120 that TaskRegistry registers.
public final class Task120 extends FunctionBase implements SuspendFunction {
    public static final Task120 INSTANCE = new Task120();

    public Task120() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service120();
    }
}
