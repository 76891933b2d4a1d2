/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service74 on
 * every call.
 */
package app.ui;

// Definition of the single Service74 that TaskRegistry registers.
public final class Task74 extends FunctionBase implements SuspendFunction {
    public static final Task74 INSTANCE = new Task74();

    public Task74() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service74();
    }
}
