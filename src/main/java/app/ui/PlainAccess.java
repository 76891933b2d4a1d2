/*
 * Reads and writes a list field by raw offset through sun.misc.Unsafe, which is looked up by
 * reflection on first use. The getObject method and the Unsafe instance are static and shared,
 * while the store method belongs to each instance and is named by the constructor, so a subclass
 * can choose another one. Every reflective failure surfaces as IllegalStateException.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List field strategy over plain java.util.List fields, written with plain stores (VolatileAccess: volatile
 * ones): freezes the list stored at an offset of an object, or appends a second object's list to it.
 */
public class PlainAccess extends MemoryAccess {
    private static Object unsafe;
    private static Method getter;
    private final String storeMethod;
    private Method setter;

    public PlainAccess() {
        this("putObject");
    }

    protected PlainAccess(String storeMethod) {
        this.storeMethod = storeMethod;
    }

    /**
     * Synchronized and guarded by setter, so each instance resolves its store method once; the
     * shared getter is set again by each instance, to the same method.
     */
    private synchronized void init() throws ReflectiveOperationException {
        if (setter == null) {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            getter = type.getMethod("getObject", Object.class, long.class);
            setter = type.getMethod(storeMethod, Object.class, long.class, Object.class);
            unsafe = field.get(null);
        }
    }

    private Object get(Object target, long offset) {
        try {
            init();
            return getter.invoke(unsafe, target, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void set(Object target, long offset, Object value) {
        try {
            init();
            setter.invoke(unsafe, target, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void putObject(long offset, Object message) {
        Object list = get(message, offset);
        // A null or non-list value is left as it is; a list is replaced by a read-only view of
        // itself.
        if (list instanceof List) {
            set(message, offset, Collections.unmodifiableList((List) list));
        }
    }

    @Override
    public void putObjectVolatile(long offset, Object message, Object other) {
        // Both fields must hold lists or null; anything else fails the cast.
        List first = (List) get(message, offset);
        List second = (List) get(other, offset);
        int c1 = first == null ? 0 : first.size();
        int c2 = second == null ? 0 : second.size();
        // An empty or null second list leaves the first field untouched. Otherwise, for example,
        // [a] and [b, c] become a new list [a, b, c].
        if (c2 == 0) {
            return;
        }
        // An empty first list is replaced by the second list itself; otherwise a fresh copy holds both.
        List merged = second;
        if (c1 > 0) {
            merged = new ArrayList(c1 + c2);
            merged.addAll(first);
            merged.addAll(second);
        }
        set(message, offset, merged);
    }
}
