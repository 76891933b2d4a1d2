/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service71 on
 * every call.
 */
package app.ui;

// Definition of the single Service71 that TaskRegistry registers.
public final class Task71 extends FunctionBase implements SuspendFunction {
    public static final Task71 INSTANCE = new Task71();

    public Task71() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service71();
    }
}
