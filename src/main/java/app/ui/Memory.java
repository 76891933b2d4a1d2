/*
 * Finds sun.misc.Unsafe by reflection on first use and caches the instance together with its
 * getObject and putObject methods. Every read or write then goes through Method.invoke. Both
 * public methods call the synchronized init first, so each sees the cached methods that init
 * filled in.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reads and writes object fields at raw field offsets (through sun.misc.Unsafe, found by reflection). */
public final class Memory {
    private static Object unsafe;
    private static Method getter;
    private static Method setter;

    private Memory() {
    }

    private static synchronized void init() throws ReflectiveOperationException {
        if (unsafe == null) {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            getter = type.getMethod("getObject", Object.class, long.class);
            setter = type.getMethod("putObject", Object.class, long.class, Object.class);
            // The instance is assigned last. If a lookup before it throws, unsafe stays null and
            // the next call repeats the whole lookup.
            unsafe = field.get(null);
        }
    }

    /** The reference held at offset in target. */
    public static Object getObject(long offset, Object target) {
        try {
            init();
            return getter.invoke(unsafe, target, offset);
        } catch (ReflectiveOperationException e) {
            // Every reflection failure, including a missing Unsafe class or an exception thrown
            // inside getObject, becomes an unchecked IllegalStateException with the cause
            // attached.
            throw new IllegalStateException(e);
        }
    }

    /** Stores value at offset in target. */
    public static void putObject(long offset, Object target, Object value) {
        try {
            init();
            setter.invoke(unsafe, target, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
