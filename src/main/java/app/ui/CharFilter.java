/*
 * A stateless predicate, so the one shared instance can serve every caller.
 */
package app.ui;

// Keeps every character except the '\u0017' separator of a normalized label.
public final class CharFilter extends kotlin.jvm.internal.Lambda<Object> implements CharPredicate {
    public static final CharFilter instance = new CharFilter();

    public CharFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object c) {
        // The argument must be a Character, and the result is boxed because Function1 returns
        // Object.
        return Boolean.valueOf(((Character) c).charValue() != '\u0017');
    }
}
