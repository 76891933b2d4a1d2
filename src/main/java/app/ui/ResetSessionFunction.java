/*
 * Shared one-argument action that clears an ItemListener's state, then finishes it, and returns
 * the shared unit result.
 */
package app.ui;

public final class ResetSessionFunction extends FunctionBase implements Action {
    public static final ResetSessionFunction INSTANCE = new ResetSessionFunction();

    public ResetSessionFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ItemListener throws ClassCastException.
        ItemListener listener = (ItemListener) obj;
        listener.clearState();
        listener.finish();
        return UnitResult.INSTANCE;
    }
}
