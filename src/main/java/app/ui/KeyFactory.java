/*
 * Same lookup as KClassHelper.getKClass: the Java class goes to Kotlin's reflection factory, which
 * returns its KClass.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Kotlin's class-to-KClass lookup (Reflection.getOrCreateKotlinClass) under a project name.
public final class KeyFactory {
    private KeyFactory() {
    }

    public static KClass get(Class clazz) {
        return Reflection.getOrCreateKotlinClass(clazz);
    }
}
