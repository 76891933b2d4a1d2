/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service59 on
 * every call.
 */
package app.ui;

// Definition of the single Service59 that TaskRegistry registers.
public final class Task59 extends FunctionBase implements SuspendFunction {
    public static final Task59 INSTANCE = new Task59();

    public Task59() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service59();
    }
}
