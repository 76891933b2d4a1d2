/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service9 on
 * every call.
 */
package app.ui;

// Definition of the single Service9 that TaskRegistry registers.
public final class Task9 extends FunctionBase implements SuspendFunction {
    public static final Task9 INSTANCE = new Task9();

    public Task9() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service9();
    }
}
