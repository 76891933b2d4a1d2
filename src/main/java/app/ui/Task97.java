/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service97 on
 * every call.
 */
package app.ui;

// Definition of the single Service97 that TaskRegistry registers.
public final class Task97 extends FunctionBase implements SuspendFunction {
    public static final Task97 INSTANCE = new Task97();

    public Task97() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service97();
    }
}
