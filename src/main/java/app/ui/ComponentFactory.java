/*
 * Dependency factory that builds a BackendService. invoke receives the dependency scope, fetches
 * each constructor argument from it by class and passes them on in constructor order. For
 * DispatcherProvider it passes the io member, not the provider itself. The second argument is cast
 * to DependencyParameters, but no value is read from it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class ComponentFactory extends FunctionBase implements SuspendFunction {
    /**
     * A single shared instance; the factory keeps no state, so sharing it between calls is fine.
     */
    public static final ComponentFactory instance = new ComponentFactory();

    public ComponentFactory() {
        // The arity of 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override // app.ui.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        DependencyParameters parameters = (DependencyParameters) obj2;
        // Every lookup uses only the class, with null in the other two slots. Each of these nine
        // types must therefore be available from the scope for the service to be built.
        return new dralalio.launcher.niagarald.BackendService(((DispatcherProvider) scope.get(null, ClassRefs.of(DispatcherProvider.class), null)).io,
                (CoroutineScope) scope.get(null, ClassRefs.of(CoroutineScope.class), null),
                (TextFormat) scope.get(null, ClassRefs.of(TextFormat.class), null),
                (ActionBarHelper) scope.get(null, ClassRefs.of(ActionBarHelper.class), null),
                (Context) scope.get(null, ClassRefs.of(Context.class), null),
                (SharedPreferences) scope.get(null, ClassRefs.of(SharedPreferences.class), null),
                (ApiClient) scope.get(null, ClassRefs.of(ApiClient.class), null),
                (SessionStore) scope.get(null, ClassRefs.of(SessionStore.class), null),
                (CallbackMarker) scope.get(null, ClassRefs.of(CallbackMarker.class), null));
    }
}
