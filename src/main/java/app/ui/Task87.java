/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service87 on
 * every call.
 */
package app.ui;

// Definition of the single Service87 that TaskRegistry registers.
public final class Task87 extends FunctionBase implements SuspendFunction {
    public static final Task87 INSTANCE = new Task87();

    public Task87() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service87();
    }
}
