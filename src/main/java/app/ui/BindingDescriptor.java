/*
 * Pairs the app's own definition form with a Koin BeanDefinition built from it in the constructor.
 * When Koin invokes the bean with its Scope and ParametersHolder, the bridge wraps them in
 * DependencyScope and ParameterSet before it calls the definition. Flags, secondary types and
 * callbacks stay on the descriptor and are not passed into the bean. toString shows the Koin bean.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.registry.ScopeRegistry;

// Koin's BeanDefinition of a root-scope single: its type, its definition function and callbacks.
public class BindingDescriptor {
    public final KClass primaryType;
    public final kotlin.jvm.functions.Function2 definition;
    public final int flags;
    public List secondaryTypes = Collections.emptyList();
    public final DefinitionCallbacks callbacks = new DefinitionCallbacks();
    // The real Koin definition that the container indexes.
    public final BeanDefinition bean;

    public BindingDescriptor(KClass primaryType, kotlin.jvm.functions.Function2 definition, int flags) {
        this.primaryType = primaryType;
        this.definition = definition;
        this.flags = flags;
        // The bean gets the root-scope qualifier, no named qualifier, Singleton kind and no
        // secondary types of its own. The secondaryTypes field is separate and starts empty.
        this.bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), primaryType, null,
                (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Object>)
                        (scope, parameters) -> definition.invoke(new DependencyScope(scope), new ParameterSet(parameters)),
                Kind.Singleton, Collections.emptyList());
    }

    @Override
    public String toString() {
        return bean.toString();
    }
}
