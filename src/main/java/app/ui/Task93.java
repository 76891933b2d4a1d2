/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service93 on
 * every call.
 */
package app.ui;

// Definition of the single Service93 that TaskRegistry registers.
public final class Task93 extends FunctionBase implements SuspendFunction {
    public static final Task93 INSTANCE = new Task93();

    public Task93() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service93();
    }
}
