/*
 * getName gives the binary name, so a nested class reads as Outer$Inner.
 */
package app.ui;

/** Class names for messages. */
public final class ClassNames {
    private ClassNames() {
    }

    public static String nameOf(Class<?> cls) {
        return cls.getName();
    }
}
