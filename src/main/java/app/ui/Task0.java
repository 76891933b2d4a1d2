/*
 * invoke ignores its scope and parameters and returns a new Service0 on every call; INSTANCE is
 * the shared definition.
 */
package app.ui;

// Definition of the single Service0 that TaskRegistry registers.
public final class Task0 extends FunctionBase implements SuspendFunction {
    public static final Task0 INSTANCE = new Task0();

    public Task0() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service0();
    }
}
