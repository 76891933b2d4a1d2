/*
 * Shared function that returns its single argument cast to CharSequence; any other type throws
 * ClassCastException.
 */
package app.ui;

public final class ToCharSequence extends FunctionBase implements Action {
    public static final ToCharSequence INSTANCE = new ToCharSequence();

    public ToCharSequence() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (CharSequence) obj;
    }
}
