/*
 * Two-argument function that fetches a ServiceHandle from the given ServiceLocator and wraps it in
 * a ServiceWrapper, ignoring the second argument.
 */
package app.ui;

public final class ServiceFactory extends FunctionBase implements SuspendFunction {
    public static final ServiceFactory DEFAULT_INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object serviceLocator, Object serviceContext) {
        return new ServiceWrapper((ServiceHandle) ((ServiceLocator) serviceLocator).get(null, ClassRefs.of(ServiceHandle.class), null));
    }
}
