package app.ui;

import android.text.InputFilter;

/** An input filter set on a text view. */
public interface TextFilter extends InputFilter {
}
