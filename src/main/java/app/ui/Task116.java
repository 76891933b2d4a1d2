/*
 * Hands out a new Service116 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service116 that TaskRegistry registers.
public final class Task116 extends FunctionBase implements SuspendFunction {
    public static final Task116 INSTANCE = new Task116();

    public Task116() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service116();
    }
}
