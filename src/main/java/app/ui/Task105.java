/*
 * Hands out a new Service105 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service105 that TaskRegistry registers.
public final class Task105 extends FunctionBase implements SuspendFunction {
    public static final Task105 INSTANCE = new Task105();

    public Task105() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service105();
    }
}
