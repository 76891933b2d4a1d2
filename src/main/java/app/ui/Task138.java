/*
 * Hands out a new Service138 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service138 that TaskRegistry registers.
public final class Task138 extends FunctionBase implements SuspendFunction {
    public static final Task138 INSTANCE = new Task138();

    public Task138() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service138();
    }
}
