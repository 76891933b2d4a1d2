/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service51 on
 * every call.
 */
package app.ui;

// Definition of the single Service51 that TaskRegistry registers.
public final class Task51 extends FunctionBase implements SuspendFunction {
    public static final Task51 INSTANCE = new Task51();

    public Task51() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service51();
    }
}
