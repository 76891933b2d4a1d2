/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service62 on
 * every call.
 */
package app.ui;

// Definition of the single Service62 that TaskRegistry registers.
public final class Task62 extends FunctionBase implements SuspendFunction {
    public static final Task62 INSTANCE = new Task62();

    public Task62() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service62();
    }
}
