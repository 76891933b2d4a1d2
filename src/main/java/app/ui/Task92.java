/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service92 on
 * every call.
 */
package app.ui;

// Definition of the single Service92 that TaskRegistry registers.
public final class Task92 extends FunctionBase implements SuspendFunction {
    public static final Task92 INSTANCE = new Task92();

    public Task92() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service92();
    }
}
