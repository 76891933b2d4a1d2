/*
 * invoke ignores scope and parameters, building a new Service101 each time; INSTANCE is the one
 * shared definition.
 */
package app.ui;

// Definition of the single Service101 that TaskRegistry registers.
public final class Task101 extends FunctionBase implements SuspendFunction {
    public static final Task101 INSTANCE = new Task101();

    public Task101() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service101();
    }
}
