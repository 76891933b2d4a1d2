/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service53 on
 * every call.
 */
package app.ui;

// Definition of the single Service53 that TaskRegistry registers.
public final class Task53 extends FunctionBase implements SuspendFunction {
    public static final Task53 INSTANCE = new Task53();

    public Task53() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service53();
    }
}
