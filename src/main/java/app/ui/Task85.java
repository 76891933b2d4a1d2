/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service85 on
 * every call.
 */
package app.ui;

// Definition of the single Service85 that TaskRegistry registers.
public final class Task85 extends FunctionBase implements SuspendFunction {
    public static final Task85 INSTANCE = new Task85();

    public Task85() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service85();
    }
}
