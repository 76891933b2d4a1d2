/*
 * Adapts one Koin Scope to several lookup interfaces. get, resolve, getReference and find all
 * reduce to scope.get, so they differ only by name.
 */
package app.ui;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

// The scope handed to the project's definitions: every lookup goes on to the real Koin Scope.
public final class DependencyScope implements Resolver, ServiceLocator, Scope, Container, ScopedInstance, ComponentScope, ScopeRequest {
    public final org.koin.core.scope.Scope scope;

    public DependencyScope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    @Override
    public Object get(Qualifier qualifier, KClass clazz, kotlin.jvm.functions.Function0 parameters) {
        // The argument order flips: the interfaces take the qualifier first, while Koin takes the
        // class first. A missing definition surfaces from Koin unchanged.
        return scope.get(clazz, qualifier, parameters);
    }

    @Override
    public Object resolve(Qualifier qualifier, KClass clazz, kotlin.jvm.functions.Function0 parameters) {
        return scope.get(clazz, qualifier, parameters);
    }

    @Override
    public Object getReference(Qualifier qualifier, KClass clazz, kotlin.jvm.functions.Function0 parameters) {
        return scope.get(clazz, qualifier, parameters);
    }

    public Object find(Qualifier qualifier, KClass clazz, kotlin.jvm.functions.Function0 parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
