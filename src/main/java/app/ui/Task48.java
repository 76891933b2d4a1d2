/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service48 on
 * every call.
 */
package app.ui;

// Definition of the single Service48 that TaskRegistry registers.
public final class Task48 extends FunctionBase implements SuspendFunction {
    public static final Task48 INSTANCE = new Task48();

    public Task48() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service48();
    }
}
