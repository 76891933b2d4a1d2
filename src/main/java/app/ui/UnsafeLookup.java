/*
 * Privileged action that finds the Unsafe singleton by scanning Unsafe's declared fields for a
 * value of that type.
 */
package app.ui;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookup implements PrivilegedExceptionAction {

    @Override
    public Object run() throws IllegalAccessException {
        Unsafe unsafe = null;
        for(Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            final Object obj = field.get(null);
            if(Unsafe.class.isInstance(obj)) {
                unsafe = Unsafe.class.cast(obj);
                break;
            }
        }
        // Stays null when no field held an Unsafe instance.
        return unsafe;
    }
}
