/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service73 on
 * every call.
 */
package app.ui;

// Definition of the single Service73 that TaskRegistry registers.
public final class Task73 extends FunctionBase implements SuspendFunction {
    public static final Task73 INSTANCE = new Task73();

    public Task73() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service73();
    }
}
