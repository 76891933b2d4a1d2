/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service57 on
 * every call.
 */
package app.ui;

// Definition of the single Service57 that TaskRegistry registers.
public final class Task57 extends FunctionBase implements SuspendFunction {
    public static final Task57 INSTANCE = new Task57();

    public Task57() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service57();
    }
}
