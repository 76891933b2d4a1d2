/*
 * Subclasses implement compute; value is a public field that starts as null.
 */
package app.ui;

// A value kept once computed: value stays null until compute has produced it.
public abstract class CachedValue {
    public Object value;

    public abstract Object compute(ValueSource source);
}
