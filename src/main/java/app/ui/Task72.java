/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service72 on
 * every call.
 */
package app.ui;

// Definition of the single Service72 that TaskRegistry registers.
public final class Task72 extends FunctionBase implements SuspendFunction {
    public static final Task72 INSTANCE = new Task72();

    public Task72() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service72();
    }
}
