/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service79 on
 * every call.
 */
package app.ui;

// Definition of the single Service79 that TaskRegistry registers.
public final class Task79 extends FunctionBase implements SuspendFunction {
    public static final Task79 INSTANCE = new Task79();

    public Task79() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service79();
    }
}
