/*
 * Implementations return the instance bound to the class and qualifier, and parameters supplies
 * any construction arguments.
 */
package app.ui;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

// Koin's Scope lookup as the definitions call it: resolve(qualifier, class, parameters).
public interface Resolver {
    Object resolve(Qualifier qualifier, KClass clazz, kotlin.jvm.functions.Function0 parameters);
}
