/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service89 on
 * every call.
 */
package app.ui;

// Definition of the single Service89 that TaskRegistry registers.
public final class Task89 extends FunctionBase implements SuspendFunction {
    public static final Task89 INSTANCE = new Task89();

    public Task89() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service89();
    }
}
