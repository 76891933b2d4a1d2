/*
 * Hands out a new Service12 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service12 that TaskRegistry registers.
public final class Task12 extends FunctionBase implements SuspendFunction {
    public static final Task12 INSTANCE = new Task12();

    public Task12() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service12();
    }
}
