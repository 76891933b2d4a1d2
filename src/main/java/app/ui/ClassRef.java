/*
 * Stateless and uninstantiable; of passes the Java class straight to Kotlin's reflection lookup.
 */
package app.ui;

import kotlin.reflect.KClass;

// Kotlin's class-to-KClass lookup (Reflection.getOrCreateKotlinClass) under a project name.
public final class ClassRef {
    private ClassRef() {
    }

    public static KClass of(Class clazz) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz);
    }
}
