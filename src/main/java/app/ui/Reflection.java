/*
 * Both methods do the same lookup and return the same KClass for a given class; they differ only
 * in name, so callers can use either.
 */
package app.ui;

import kotlin.reflect.KClass;

// Kotlin's class-to-KClass lookup (Reflection.getOrCreateKotlinClass) under a project name.
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class clazz) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz);
    }

    public static KClass kotlinClass(Class clazz) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz);
    }
}
