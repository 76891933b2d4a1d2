/*
 * Sets the postal-address autofill hint on a form's EditText, as a three-argument function object
 * that can be passed wherever a Function3 is expected.
 */
package app.ui;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Marks a form input as a postal address for autofill where the platform supports it. */
public final class PostalAutofillHint extends FunctionBase implements Function3 {
    public static final PostalAutofillHint INSTANCE = new PostalAutofillHint();

    public PostalAutofillHint() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiverArg, Object fieldArg, Object inputArg) {
        SimpleSheetView $receiver = (SimpleSheetView) receiverArg;
        TextInputLayout field = (TextInputLayout) fieldArg;
        EditText input = (EditText) inputArg;

        // The hint is set only when FeatureFlags.autofillSupported is true; otherwise the input is
        // left unchanged and the same unit result is returned.
        if (FeatureFlags.autofillSupported) {
            input.setAutofillHints("postalAddress");
        }
        return UnitResult.UNIT;
    }
}
