/*
 * A single-method interface; each check gets the sheet, the text, its layout and the field
 * together.
 */
package app.ui;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

// Checks the text typed into a sheet's input field; shows its error on the layout and enables the sheet's confirm button.
public interface InputValidator {
    void validate(SimpleSheetView sheet, CharSequence text, TextInputLayout layout, EditText field);
}
