/*
 * A stateless Kotlin lambda singleton that maps a MessageItem to its text, or to the empty string
 * when the text is null, so joining never meets null.
 */
package app.ui;

// Maps a MessageItem to its text (for joining messages).
public final class FieldValueGetter extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final FieldValueGetter INSTANCE = new FieldValueGetter();

    private FieldValueGetter() {
        // The 1 passed to Lambda is its arity: one parameter.
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        CharSequence text = ((MessageItem) item).text;
        return text != null ? text : "";
    }
}
