/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service56 on
 * every call.
 */
package app.ui;

// Definition of the single Service56 that TaskRegistry registers.
public final class Task56 extends FunctionBase implements SuspendFunction {
    public static final Task56 INSTANCE = new Task56();

    public Task56() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service56();
    }
}
