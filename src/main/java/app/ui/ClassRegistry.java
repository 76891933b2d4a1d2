/*
 * resolve does no registering or caching of its own; it returns whatever Kotlin's lookup returns
 * for clazz.
 */
package app.ui;

import kotlin.reflect.KClass;

// Kotlin's class-to-KClass lookup (Reflection.getOrCreateKotlinClass) under a project name.
public final class ClassRegistry {
    private ClassRegistry() {
    }

    public static KClass resolve(Class clazz) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz);
    }
}
