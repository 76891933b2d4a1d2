/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service88 on
 * every call.
 */
package app.ui;

// Definition of the single Service88 that TaskRegistry registers.
public final class Task88 extends FunctionBase implements SuspendFunction {
    public static final Task88 INSTANCE = new Task88();

    public Task88() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service88();
    }
}
