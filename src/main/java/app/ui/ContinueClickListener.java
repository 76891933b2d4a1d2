/*
 * A one-argument click handler: every click calls the callback once and returns Unit, the same for
 * every kind, and the view is not read.
 */
package app.ui;

// Continue button of the anycons sheets: runs the sheet's callback (kinds 1 palette sheet, 2 colour-source sheet).
public final class ContinueClickListener extends FunctionBase implements Action {
    public final Callback callback;
    public final int kind;

    public ContinueClickListener(Callback callback, int kind) {
        super(1);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        callback.call();
        return UnitResult.UNIT;
    }
}
