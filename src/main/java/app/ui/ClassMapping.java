/*
 * A stateless static helper whose private constructor prevents instances; kotlinClass passes its
 * argument straight through and adds nothing.
 */
package app.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Kotlin's class-to-KClass lookup (Reflection.getOrCreateKotlinClass) under a project name.
public final class ClassMapping {
    private ClassMapping() {
    }

    public static KClass kotlinClass(Class clazz) {
        return Reflection.getOrCreateKotlinClass(clazz);
    }
}
