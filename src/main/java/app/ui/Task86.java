/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service86 on
 * every call.
 */
package app.ui;

// Definition of the single Service86 that TaskRegistry registers.
public final class Task86 extends FunctionBase implements SuspendFunction {
    public static final Task86 INSTANCE = new Task86();

    public Task86() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service86();
    }
}
