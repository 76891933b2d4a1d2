/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service94 on
 * every call.
 */
package app.ui;

// Definition of the single Service94 that TaskRegistry registers.
public final class Task94 extends FunctionBase implements SuspendFunction {
    public static final Task94 INSTANCE = new Task94();

    public Task94() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service94();
    }
}
