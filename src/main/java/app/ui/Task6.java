/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service6 on
 * every call.
 */
package app.ui;

// Definition of the single Service6 that TaskRegistry registers.
public final class Task6 extends FunctionBase implements SuspendFunction {
    public static final Task6 INSTANCE = new Task6();

    public Task6() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service6();
    }
}
