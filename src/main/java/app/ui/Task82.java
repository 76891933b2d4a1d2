/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service82 on
 * every call.
 */
package app.ui;

// Definition of the single Service82 that TaskRegistry registers.
public final class Task82 extends FunctionBase implements SuspendFunction {
    public static final Task82 INSTANCE = new Task82();

    public Task82() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service82();
    }
}
