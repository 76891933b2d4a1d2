/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service52 on
 * every call.
 */
package app.ui;

// Definition of the single Service52 that TaskRegistry registers.
public final class Task52 extends FunctionBase implements SuspendFunction {
    public static final Task52 INSTANCE = new Task52();

    public Task52() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service52();
    }
}
