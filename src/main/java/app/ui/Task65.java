/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service65 on
 * every call.
 */
package app.ui;

// Definition of the single Service65 that TaskRegistry registers.
public final class Task65 extends FunctionBase implements SuspendFunction {
    public static final Task65 INSTANCE = new Task65();

    public Task65() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service65();
    }
}
