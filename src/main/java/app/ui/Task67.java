/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service67 on
 * every call.
 */
package app.ui;

// Definition of the single Service67 that TaskRegistry registers.
public final class Task67 extends FunctionBase implements SuspendFunction {
    public static final Task67 INSTANCE = new Task67();

    public Task67() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service67();
    }
}
