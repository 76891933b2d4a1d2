/*
 * Shared factory function that builds a ScreenModule from a screen stack controller, host holder
 * and screen tracker, each resolved by type key from the Resolver passed as the scope.
 */
package app.ui;

public final class ServiceFactory2 extends FunctionBase implements SuspendFunction {
    public static final ServiceFactory2 INSTANCE = new ServiceFactory2();

    public ServiceFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Resolver resolver = (Resolver) scope;
        Params params = (Params) parameters;
        return new ScreenModule((ScreenStackController) resolver.resolve(null, TypeKeys.of(ScreenStackController.class), null), (HostHolder) resolver.resolve(null, TypeKeys.of(HostHolder.class), null), (ScreenTracker) resolver.resolve(null, TypeKeys.of(ScreenTracker.class), null));
    }
}
