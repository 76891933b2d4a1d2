/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service90 on
 * every call.
 */
package app.ui;

// Definition of the single Service90 that TaskRegistry registers.
public final class Task90 extends FunctionBase implements SuspendFunction {
    public static final Task90 INSTANCE = new Task90();

    public Task90() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service90();
    }
}
