/*
 * Creates Model instances by reflection through each class's declared no-argument constructor. The
 * overload that takes attributes ignores them and uses the same path.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory implements ModelFactory {
    public static ViewModelFactory INSTANCE;

    @Override
    public Model create(Class cls, AttributeBase attributeBase) {
        return create(cls);
    }

    @Override
    public Model create(Class cls) {
        try {
            try {
                // A class without a no-argument constructor, an abstract class or one whose
                // constructor is not accessible ends in a RuntimeException naming the class.
                return (Model) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        } catch (InstantiationException e2) {
            throw new RuntimeException("Cannot create an instance of " + cls, e2);
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Cannot create an instance of " + cls, e3);
        } catch (InvocationTargetException e4) {
            // An exception thrown by the constructor itself arrives wrapped in
            // InvocationTargetException, and that wrapper is rethrown as is, unchecked, instead of
            // inside a RuntimeException.
            throw sneakyThrow(e4);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
