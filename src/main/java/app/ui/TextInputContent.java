/*
 * Binds a text-input dialog's layout when called with the dialog and its root view. It sets the
 * text_input field's type, length limit, hint, initial text and selection, and the label, then
 * wires two listeners. Every edit passes the new text to onChange; the keyboard's done action
 * checks the optional filter and, on acceptance, passes the text to onConfirm, each call going
 * through a CallbackWrapper together with the dialog. It ends by focusing the field and returning
 * Unit.
 */
package app.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.R;

// Content binder of a text-input dialog: sets up the field, reports changes and confirms on the keyboard's done key.
public final class TextInputContent extends FunctionBase implements SuspendFunction {
    public final int inputType;
    public final DialogCallback onChange;
    public final int maxLength;
    public final TextInputFilter filter;
    public final DialogCallback onConfirm;
    public final String text;
    public final String hint;
    public final String label;
    public final boolean selectAll;

    public TextInputContent(int inputType, DialogCallback onChange, int maxLength, TextInputFilter filter, DialogCallback onConfirm, String text, String hint, String label, kotlin.coroutines.Continuation completion, boolean selectAll) {
        super(2);
        this.inputType = inputType;
        this.onChange = onChange;
        this.maxLength = maxLength;
        this.filter = filter;
        this.onConfirm = onConfirm;
        this.text = text;
        this.hint = hint;
        this.label = label;
        this.selectAll = selectAll;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        View root = (View) view;
        EditText input = (EditText) root.findViewById(R.id.text_input);
        TextView labelView = (TextView) root.findViewById(R.id.text_input_label);
        input.setInputType(inputType);
        // A maxLength of zero or less leaves the field's filters as they are; a positive one
        // replaces them all with a single LengthFilter, so with 20, typed or pasted text is cut at
        // 20 characters.
        if (maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        input.setHint(hint);
        // The initial text and selection are set before the TextWatcher is added, so they never
        // reach onChange; a null text keeps whatever the layout holds.
        if (text != null) {
            input.setText(text);
        }
        // A null label hides the label view with GONE, so it takes no space, and setText(null)
        // then shows nothing.
        labelView.setVisibility(label == null ? View.GONE : View.VISIBLE);
        labelView.setText(label);
        if (selectAll) {
            input.selectAll();
        } else {
            // Without selectAll the cursor goes to the end, for example offset 5 for "hello".
            input.setSelection(input.length());
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onChange != null) {
                    // A new CallbackWrapper is made for each edit, and s.toString() hands on a
                    // String snapshot, so later edits do not alter what onChange received.
                    new CallbackWrapper(0, onChange).invoke(dialog, s.toString());
                }
            }
        });
        input.setOnEditorActionListener((field, actionId, event) -> {
            // Returning false for other actions, or when there is no onConfirm, lets the editor
            // handle the key as usual.
            if (actionId != EditorInfo.IME_ACTION_DONE || onConfirm == null) {
                return false;
            }
            // Only an explicit Boolean.FALSE from the filter rejects; a null or true answer, or no
            // filter at all, lets the text through to onConfirm.
            String typed = field.getText().toString();
            // A filter that answers false keeps the dialog waiting for other text.
            if (filter != null && Boolean.FALSE.equals(filter.invoke(typed))) {
                return true;
            }
            new CallbackWrapper(0, onConfirm).invoke(dialog, typed);
            // The action is consumed after confirming, so the editor's default done handling does
            // not also run.
            return true;
        });
        input.requestFocus();
        return UnitResult.UNIT;
    }
}
