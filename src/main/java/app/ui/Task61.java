/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service61 on
 * every call.
 */
package app.ui;

// Definition of the single Service61 that TaskRegistry registers.
public final class Task61 extends FunctionBase implements SuspendFunction {
    public static final Task61 INSTANCE = new Task61();

    public Task61() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service61();
    }
}
