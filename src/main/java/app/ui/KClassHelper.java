/*
 * Hands a Java class to Kotlin's reflection factory and returns the KClass it creates or reuses
 * for it.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Kotlin's class-to-KClass lookup (Reflection.getOrCreateKotlinClass) under a project name.
public final class KClassHelper {
    private KClassHelper() {
    }

    public static KClass getKClass(Class clazz) {
        return Reflection.getOrCreateKotlinClass(clazz);
    }
}
