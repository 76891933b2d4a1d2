/*
 * Static forwarders to Koin. module builds a HandlerRegistry, passing false as its first argument,
 * and indexKey delegates to BeanDefinitionKt.
 */
package app.ui;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

// Koin's module DSL: module { } and the key a definition is indexed under.
public final class DependencyDsl {
    private DependencyDsl() {
    }

    public static HandlerRegistry module(kotlin.jvm.functions.Function1 declaration) {
        return HandlerRegistry.module(false, declaration);
    }

    /**
     * The same type, qualifier and scope qualifier always give the same key.
     */
    public static String indexKey(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier, scopeQualifier);
    }
}
