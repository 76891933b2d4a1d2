/*
 * Hands out a new Service114 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service114 that TaskRegistry registers.
public final class Task114 extends FunctionBase implements SuspendFunction {
    public static final Task114 INSTANCE = new Task114();

    public Task114() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service114();
    }
}
