/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service80 on
 * every call.
 */
package app.ui;

// Definition of the single Service80 that TaskRegistry registers.
public final class Task80 extends FunctionBase implements SuspendFunction {
    public static final Task80 INSTANCE = new Task80();

    public Task80() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service80();
    }
}
