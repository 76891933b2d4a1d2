/*
 * Hands out a new Service2 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service2 that TaskRegistry registers.
public final class Task2 extends FunctionBase implements SuspendFunction {
    public static final Task2 INSTANCE = new Task2();

    public Task2() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service2();
    }
}
