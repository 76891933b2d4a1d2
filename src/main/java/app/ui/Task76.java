/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service76 on
 * every call.
 */
package app.ui;

// Definition of the single Service76 that TaskRegistry registers.
public final class Task76 extends FunctionBase implements SuspendFunction {
    public static final Task76 INSTANCE = new Task76();

    public Task76() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service76();
    }
}
