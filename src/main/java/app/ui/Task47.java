/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service47 on
 * every call.
 */
package app.ui;

// Definition of the single Service47 that TaskRegistry registers.
public final class Task47 extends FunctionBase implements SuspendFunction {
    public static final Task47 INSTANCE = new Task47();

    public Task47() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service47();
    }
}
