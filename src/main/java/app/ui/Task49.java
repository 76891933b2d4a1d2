/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service49 on
 * every call.
 */
package app.ui;

// Definition of the single Service49 that TaskRegistry registers.
public final class Task49 extends FunctionBase implements SuspendFunction {
    public static final Task49 INSTANCE = new Task49();

    public Task49() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service49();
    }
}
