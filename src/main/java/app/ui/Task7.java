/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service7 on
 * every call.
 */
package app.ui;

// Definition of the single Service7 that TaskRegistry registers.
public final class Task7 extends FunctionBase implements SuspendFunction {
    public static final Task7 INSTANCE = new Task7();

    public Task7() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service7();
    }
}
