/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service81 on
 * every call.
 */
package app.ui;

// Definition of the single Service81 that TaskRegistry registers.
public final class Task81 extends FunctionBase implements SuspendFunction {
    public static final Task81 INSTANCE = new Task81();

    public Task81() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service81();
    }
}
