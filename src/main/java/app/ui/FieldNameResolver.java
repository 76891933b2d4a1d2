package app.ui;

import java.lang.reflect.Field;

/**
 * Derives a name for a field.
 */
public interface FieldNameResolver {
    /**
     * Returns the name to use for the given field.
     */
    String resolve(Field field);
}
