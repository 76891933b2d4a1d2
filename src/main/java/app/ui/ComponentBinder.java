/*
 * Builds a LauncherComponent from a dependency scope. invoke casts its first argument to
 * DependencyScope and fetches seven collaborators by class, each with null qualifier and
 * parameters. It then passes them to the constructor in a fixed order.
 */
package app.ui;

public final class ComponentBinder extends FunctionBase implements SuspendFunction {
    public static final ComponentBinder INSTANCE_FIELD_HOLDER = new ComponentBinder();

    public ComponentBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        // Each lookup result is cast to its parameter type, so a binding of any other type fails
        // here with ClassCastException.
        return new LauncherComponent((ThemeManager) scope.get(null, ClassReferences.of(ThemeManager.class), null), (AppCatalog) scope.get(null, ClassReferences.of(AppCatalog.class), null), (CacheInvalidator) scope.get(null, ClassReferences.of(CacheInvalidator.class), null), (BitmapCache) scope.get(null, ClassReferences.of(BitmapCache.class), null), (ErrorHandler) scope.get(null, ClassReferences.of(ErrorHandler.class), null), (DrawerController) scope.get(null, ClassReferences.of(DrawerController.class), null), (UsageTracker) scope.get(null, ClassReferences.of(UsageTracker.class), null));
    }
}
