/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service50 on
 * every call.
 */
package app.ui;

// Definition of the single Service50 that TaskRegistry registers.
public final class Task50 extends FunctionBase implements SuspendFunction {
    public static final Task50 INSTANCE = new Task50();

    public Task50() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service50();
    }
}
