/*
 * Derives display data from a label string alone: a SortableItem wrapping it, and a one-character
 * initial.
 */
package app.ui;

import java.util.Locale;

// Builds what a generated item shows from its label alone: the sortable label and its initial.
public class LabelIconFactory implements IconSource {
    public SortableItem loadIcon(String label) {
        return new SortableItem(label, null);
    }

    // The label's first letter or digit, upper-cased; "?" when it has none.
    public String loadIconData(String label) {
        // Walks by code point so characters outside the basic plane stay whole; "  3d" gives "3"
        // and "!!" gives "?". The label must not be null.
        for (int i = 0; i < label.length(); ) {
            int c = label.codePointAt(i);
            if (Character.isLetterOrDigit(c)) {
                return new String(Character.toChars(c)).toUpperCase(Locale.getDefault());
            }
            i += Character.charCount(c);
        }
        return "?";
    }
}
