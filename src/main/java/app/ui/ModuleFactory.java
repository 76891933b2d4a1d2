/*
 * Singleton two-argument function that builds a TaskRunner. It casts its first argument to a
 * DependencyScope and its second to Params. It then fetches nineteen collaborators from the scope
 * by class key, in the order the TaskRunner constructor takes them. The last constructor argument
 * is not fetched at all: it is a DeferredProvider wrapping a ScopedFactory bound to the same
 * scope.
 */
package app.ui;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

public final class ModuleFactory extends ArityFunction implements TwoArgFunction {
    public static final ModuleFactory INSTANCE = new ModuleFactory();

    public ModuleFactory() {
        // The arity of 2 matches the two parameters invoke accepts.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        // Both casts throw ClassCastException when a caller passes another type.
        DependencyScope scope = (DependencyScope) scopeObject;
        Params params = (Params) paramsObject;
        // Each resolve call passes null in the first and third positions and varies only the class
        // key. Arguments bind by position, so reordering these lines would hand the wrong
        // collaborator to TaskRunner or fail the cast.
        return new TaskRunner(
                (Context) scope.resolve(null, ClassMapping.kotlinClass(Context.class), null),
                (ScopeHolder) scope.resolve(null, ClassMapping.kotlinClass(ScopeHolder.class), null),
                (CoroutineContextHolder) scope.resolve(null, ClassMapping.kotlinClass(CoroutineContextHolder.class), null),
                (ClientRegistry) scope.resolve(null, ClassMapping.kotlinClass(ClientRegistry.class), null),
                (DataSource) scope.resolve(null, ClassMapping.kotlinClass(DataSource.class), null),
                (Cache) scope.resolve(null, ClassMapping.kotlinClass(Cache.class), null),
                (Clock) scope.resolve(null, ClassMapping.kotlinClass(Clock.class), null),
                (Pager) scope.resolve(null, ClassMapping.kotlinClass(Pager.class), null),
                (ErrorHandler) scope.resolve(null, ClassMapping.kotlinClass(ErrorHandler.class), null),
                (PromptListener) scope.resolve(null, ClassMapping.kotlinClass(PromptListener.class), null),
                (Notifier) scope.resolve(null, ClassMapping.kotlinClass(Notifier.class), null),
                (AppCoroutineScope) scope.resolve(null, ClassMapping.kotlinClass(AppCoroutineScope.class), null),
                (NetworkClient) scope.resolve(null, ClassMapping.kotlinClass(NetworkClient.class), null),
                (Analytics) scope.resolve(null, ClassMapping.kotlinClass(Analytics.class), null),
                (Navigator) scope.resolve(null, ClassMapping.kotlinClass(Navigator.class), null),
                (AppSettings) scope.resolve(null, ClassMapping.kotlinClass(AppSettings.class), null),
                (Wallet) scope.resolve(null, ClassMapping.kotlinClass(Wallet.class), null),
                (Database) scope.resolve(null, ClassMapping.kotlinClass(Database.class), null),
                (Journal) scope.resolve(null, ClassMapping.kotlinClass(Journal.class), null),
                new DeferredProvider(new ScopedFactory(scope, 2))
        );
    }
}
