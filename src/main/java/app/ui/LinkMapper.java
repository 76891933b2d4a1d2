/*
 * A singleton function that takes a TextClassifier from the Scope passed first, keyed by its
 * Kotlin class, and returns it in a new Wrapper; the second argument is ignored.
 */
package app.ui;

public final class LinkMapper extends FunctionBase implements SuspendFunction {
    public static final LinkMapper INSTANCE = new LinkMapper();

    public LinkMapper() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new Wrapper((TextClassifier) ((Scope) p1).get(null, Reflection.kotlinClass(TextClassifier.class), null));
    }
}
