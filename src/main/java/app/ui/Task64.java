/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service64 on
 * every call.
 */
package app.ui;

// Definition of the single Service64 that TaskRegistry registers.
public final class Task64 extends FunctionBase implements SuspendFunction {
    public static final Task64 INSTANCE = new Task64();

    public Task64() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service64();
    }
}
