/*
 * Lets Java callers look up an instance by qualifier and Kotlin class through Koin.
 */
package app.ui;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

// Koin's Scope lookup as the definitions call it: getReference(qualifier, class, parameters).
public interface ScopedInstance {
    Object getReference(Qualifier qualifier, KClass clazz, kotlin.jvm.functions.Function0 parameters);
}
