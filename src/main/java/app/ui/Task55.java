/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service55 on
 * every call.
 */
package app.ui;

// Definition of the single Service55 that TaskRegistry registers.
public final class Task55 extends FunctionBase implements SuspendFunction {
    public static final Task55 INSTANCE = new Task55();

    public Task55() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service55();
    }
}
