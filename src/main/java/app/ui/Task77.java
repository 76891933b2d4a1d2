/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service77 on
 * every call.
 */
package app.ui;

// Definition of the single Service77 that TaskRegistry registers.
public final class Task77 extends FunctionBase implements SuspendFunction {
    public static final Task77 INSTANCE = new Task77();

    public Task77() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service77();
    }
}
