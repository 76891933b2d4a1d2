/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service68 on
 * every call.
 */
package app.ui;

// Definition of the single Service68 that TaskRegistry registers.
public final class Task68 extends FunctionBase implements SuspendFunction {
    public static final Task68 INSTANCE = new Task68();

    public Task68() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service68();
    }
}
