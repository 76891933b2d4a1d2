/*
 * Hands out a new ScrollState on every invoke call, through the shared INSTANCE.
 */
package app.ui;

// Definition of the single ScrollState that TaskRegistry registers: a fresh scroll position.
public final class Task41 extends FunctionBase implements SuspendFunction {
    public static final Task41 INSTANCE = new Task41();

    public Task41() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new ScrollState();
    }
}
