/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service83 on
 * every call.
 */
package app.ui;

// Definition of the single Service83 that TaskRegistry registers.
public final class Task83 extends FunctionBase implements SuspendFunction {
    public static final Task83 INSTANCE = new Task83();

    public Task83() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service83();
    }
}
