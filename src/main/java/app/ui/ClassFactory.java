/*
 * Ignores both arguments and builds a new Service69 on every call; the single INSTANCE holds no
 * state and can be shared.
 */
package app.ui;

// Definition of the single Service69 that TaskRegistry registers.
public final class ClassFactory extends FunctionBase implements SuspendFunction {
    public static final ClassFactory INSTANCE = new ClassFactory();

    public ClassFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service69();
    }
}
