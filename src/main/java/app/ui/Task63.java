/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service63 on
 * every call.
 */
package app.ui;

// Definition of the single Service63 that TaskRegistry registers.
public final class Task63 extends FunctionBase implements SuspendFunction {
    public static final Task63 INSTANCE = new Task63();

    public Task63() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service63();
    }
}
