/*
 * Reflection helpers that read, write or call non-public members by name, searching from the
 * object's runtime class up through its superclasses.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Reaches fields and methods that a library keeps non-public, for listeners that act inside the library's own objects.
public final class LibraryMembers {
    private LibraryMembers() {
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        // The first class declaring the name wins, so a subclass field hides a superclass field of
        // the same name; setAccessible lifts the access check.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object get(Object target, String name) {
        try {
            return field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures come out as IllegalStateException wrapping the cause, so
            // callers need no checked handling.
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Calls a method that takes no arguments.
    public static Object call(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name);
                m.setAccessible(true);
                // Only no-argument methods are found; an exception thrown by the method itself
                // arrives wrapped twice, as InvocationTargetException inside
                // IllegalStateException.
                return m.invoke(target);
            } catch (NoSuchMethodException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(name));
    }
}
