/*
 * Hands out a new Service128 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service128 that TaskRegistry registers.
public final class Task128 extends FunctionBase implements SuspendFunction {
    public static final Task128 INSTANCE = new Task128();

    public Task128() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service128();
    }
}
