/*
 * A three-argument suspend block behind a text-input dialog's confirm button. invoke builds a
 * fresh copy bound to the dialog and to the text now in the root view's text_input field, then
 * runs that copy's body, which forwards both to onConfirm. The label field lets each copy call
 * onConfirm at most once; a later resume only returns Unit.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

// Confirm button of a text-input dialog: hands the typed text to onConfirm (dialog, text).
public final class TextInputConfirmAction extends SuspendLambda implements DialogCallback {
    public final DialogCallback onConfirm;
    /**
     * Copied unchanged into every fresh block that invoke creates.
     */
    public final int kind;
    public Object dialog;
    public String typed;
    /**
     * 0 before the body has run, 1 once onConfirm has been called.
     */
    private int label;

    public TextInputConfirmAction(DialogCallback onConfirm, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        if (label != 0 || onConfirm == null) {
            return UnitResult.UNIT;
        }
        label = 1;
        Object value = onConfirm.invoke(dialog, typed, this);
        // If onConfirm suspends, the suspension marker is passed up so the caller waits; any other
        // return value is replaced by Unit.
        return value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : UnitResult.UNIT;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object completion) {
        TextInputConfirmAction block = new TextInputConfirmAction(onConfirm, (kotlin.coroutines.Continuation) completion, kind);
        block.dialog = dialog;
        // When the view argument is not a View, typed stays null; a missing text_input field also
        // gives null.
        if (view instanceof View) {
            EditText input = (EditText) ((View) view).getRootView().findViewById(R.id.text_input);
            block.typed = input == null ? null : input.getText().toString();
        }
        // The fresh block runs at once with a Unit result, so throwOnFailure lets it through.
        return block.invokeSuspend(UnitResult.UNIT);
    }
}
