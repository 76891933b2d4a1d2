/*
 * Hands out a new Service122 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service122 that TaskRegistry registers.
public final class Task122 extends FunctionBase implements SuspendFunction {
    public static final Task122 INSTANCE = new Task122();

    public Task122() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service122();
    }
}
